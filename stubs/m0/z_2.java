// Stand-in for AndroidX RecyclerView.Adapter: item count, holder creation and binding, plus its data observable.
package m0;

import android.view.ViewGroup;

public abstract class z_2 {
    // Observers (the views showing this adapter, tab mediators) hear notifyDataSetChanged / notifyItemChanged here.
    public final AdapterObservable a = new AdapterObservable();

    // Item count.
    public abstract int a();

    // Binds the item at position into the holder.
    public abstract void d(Y_2 holder, int position);

    // Creates a holder whose item view is meant for parent (not yet added to it).
    public abstract Y_2 e(ViewGroup parent);
}
