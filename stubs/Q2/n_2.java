// Stand-in for Material TabLayoutMediator's page callback: moves the tab indicator with the pager and selects the page's tab.
package Q2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class n_2 extends ViewPager2.OnPageChangeCallback {
    /**
     * A strong reference, unlike Material's callback, which holds the TabLayout weakly.
     */
    public final TabLayout tabLayout;
    private int previousScrollState;
    private int scrollState;

    public n_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        previousScrollState = scrollState;
        scrollState = state;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While settling after a programmatic jump the selected view is left to onPageSelected.
        boolean updateSelectedView = scrollState != 2 || previousScrollState == 1;
        boolean updateIndicator = !(scrollState == 2 && previousScrollState == 0);
        tabLayout.m(position, positionOffset, updateSelectedView, updateIndicator, false);
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.g(position));
        }
    }
}
