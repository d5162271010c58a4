// Stand-in for the shrunk EmojiCompat font-request config result: b is the metadata loader.
package androidx.emoji2.text;

public class g {
    public final Object b;

    public g(Object b) {
        this.b = b;
    }
}
