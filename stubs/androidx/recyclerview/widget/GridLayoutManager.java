// Stand-in for AndroidX GridLayoutManager: tells RecyclerView how many columns its grid has.
package androidx.recyclerview.widget;

import m0.I_2;

public class GridLayoutManager extends I_2 {
    public final int spanCount;

    public GridLayoutManager() {
        this(2);
    }

    public GridLayoutManager(int spanCount) {
        // A count below 1 becomes 1 here; AndroidX throws IllegalArgumentException instead.
        this.spanCount = Math.max(1, spanCount);
    }
}
