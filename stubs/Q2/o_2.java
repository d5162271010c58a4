// Stand-in for Material TabLayoutMediator: builds one tab per ViewPager2 page and selects the pager's current one.
package Q2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import m0.z_2;

/**
 * Unlike Material's TabLayoutMediator, this stub has no attach(); the l and o fields are set from
 * outside, and e() builds no tabs while o is null.
 */
public final class o_2 {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;
    // Attached.
    public boolean l;
    // The pager's adapter (an m0.z_2) once attached.
    public Object o;

    public o_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    // populateTabsFromPagerAdapter.
    public void e() {
        tabLayout.removeAllTabs();
        z_2 adapter = (z_2) o;
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            h_2 tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            if (current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.g(current));
            }
        }
    }
}
