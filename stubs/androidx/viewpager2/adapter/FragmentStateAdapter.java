// Stand-in for androidx.viewpager2.adapter FragmentStateAdapter: one fragment per page, shown in a FrameLayout page through the FragmentManager.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

import m0.Y_2;
import m0.z_2;

public abstract class FragmentStateAdapter extends z_2 {
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;
    /** The fragment made for each position; a rebind reuses it. */
    public final HashMap<Integer, Fragment> fragmentsByPosition = new HashMap<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
        this.lifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    /** The page: an empty FrameLayout with its own id, filling the pager. */
    @Override
    public Y_2 e(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }

    /** Puts the position's fragment (made once) into the page's FrameLayout. */
    @Override
    public void d(Y_2 holder, int position) {
        FrameLayout container = (FrameLayout) holder.a;
        // Nothing here ever removes a fragment from this map or saves its state, unlike AndroidX,
        // which removes fragments of pages that leave.
        Fragment fragment = fragmentsByPosition.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            fragmentsByPosition.put(position, fragment);
        }
        View view = fragment.P;
        if (view != null && view.getParent() == container) {
            return;
        }
        container.removeAllViews();
        if (fragment.n()) {
            fragmentManager.placeIn(fragment, container);
        } else if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            fragmentManager.add(fragment, container, "f" + position);
        }
    }

    /** The page holder: its item view is the FrameLayout container. */
    public static final class FragmentViewHolder extends Y_2 {
        public FragmentViewHolder(FrameLayout container) {
            super(container);
        }
    }
}
