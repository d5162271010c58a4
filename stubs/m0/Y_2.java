// Stand-in for AndroidX RecyclerView.ViewHolder: the item view and the adapter/RecyclerView it is bound in.
package m0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Y_2 {
    public final View a;
    public z_2 bindingAdapter;
    public RecyclerView ownerRecyclerView;

    public Y_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }
}
