package Q2;

import androidx.viewpager2.widget.ViewPager2;

import com.WelvaNex.V29_5G.activities.MainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab selection listener: kind 1 shows the tapped tab's page in the pager; kind 2 gives
 * MainActivity's selected tab the filled icon view and the others the outline one.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(h_2 tab) {
        if (kind == 1) {
            ((ViewPager2) target).setCurrentItem(tab.getPosition());
            return;
        }
        // Kind 1 returns above, so every other kind needs target to be a MainActivity or this cast
        // throws.
        tab.c = ((MainActivity) target).createSelectedTabView(tab.getPosition());
        if (tab.e != null) tab.e.d();
    }

    @Override
    public final void onTabUnselected(h_2 tab) {
        // Kind 1 does nothing on unselect, because the pager already moved when the new tab was
        // selected.
        if (kind == 1) return;
        tab.c = ((MainActivity) target).createUnselectedTabView(tab.getPosition());
        if (tab.e != null) tab.e.d();
    }

    @Override
    public final void onTabReselected(h_2 tab) {
    }
}
