// Stand-in for the EmojiCompat default font-provider lookup: no provider here, so null.
package app.emoji;

import android.content.Context;

import androidx.emoji2.text.g;

public final class FontProviderResolver {
    public static g resolve(Context context) {
        return null;
    }
}
