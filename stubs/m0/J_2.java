// Stand-in for AndroidX RecyclerView.LayoutParams: margin params plus the item decoration insets.
package m0;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class J_2 extends ViewGroup.MarginLayoutParams {
    // Insets added by item decorations.
    public final Rect b = new Rect();

    public J_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public J_2(int width, int height) {
        super(width, height);
    }

    public J_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public J_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
