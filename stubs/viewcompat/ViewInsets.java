// Stand-in for androidx.core ViewCompat.setOnApplyWindowInsetsListener: sets the listener and asks for insets again.
package viewcompat;

import android.view.View;

public final class ViewInsets {

    public static void apply(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
