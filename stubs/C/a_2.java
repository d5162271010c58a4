// Stand-in for androidx.core ContextCompat.getDrawable: a drawable resource through the context's theme.
package C;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
