// Stand-in for the shrunk EmojiCompat font-request config: holds the Context (m) used to find a font provider.
package androidx.emoji2.text;

import android.content.Context;

public class l_2 {
    public final Context m;

    public l_2(Context m) {
        this.m = m;
    }
}
