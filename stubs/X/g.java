// Stand-in for a shrunk emoji text-view helper: holds the TextView it serves.
package X;

import android.widget.TextView;

public final class g {
    public final TextView textView;

    public g(TextView textView) {
        this.textView = textView;
    }
}
