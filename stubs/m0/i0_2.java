// Stand-in for AndroidX ViewBoundsCheck.Callback: child edges and parent bounds of a layout manager.
package m0;

import android.view.View;

public interface i0_2 {
    // Parent end (width minus right padding).
    int h();

    // Child start including decoration and margin.
    int l(View view);

    View t(int index);

    // Parent start (left padding).
    int u();

    // Child end including decoration and margin.
    int v(View view);
}
