// Stand-in for AndroidX RecyclerView.LayoutManager: the RecyclerView it serves, its width and paddings.
package m0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class I_2 {
    // The RecyclerView this manager is set on, or null.
    public RecyclerView recyclerView;
    // Width of the RecyclerView at the last layout.
    public int o;

    // Right padding of the RecyclerView.
    public int C() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    // Left padding of the RecyclerView.
    public int F() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    // Child at index.
    public View u(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }
}
