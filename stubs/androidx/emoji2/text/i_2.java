// Stand-in for the shrunk EmojiCompat metadata-repo loader interface.
package androidx.emoji2.text;

public interface i_2 {
    void b(k_2 callback);
}
