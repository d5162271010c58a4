// Stand-in for AndroidX RecyclerView.AdapterDataObserver: hears whole-data and single-item changes.
package m0;

public abstract class AdapterObserver {
    // onChanged: the whole data set may have changed.
    public void a() {
    }

    // onItemRangeChanged(position, 1); by default treated as a whole change.
    public void b(int position) {
        // RecyclerView's AdapterDataObserver ignores a range change by default instead of treating
        // it as a whole change.
        a();
    }
}
