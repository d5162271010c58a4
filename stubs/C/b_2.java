// Stand-in for androidx.core ContextCompat.getColor: a colour resource through the context's theme.
package C;

import android.content.Context;

public final class b_2 {

    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
