/*
 * Supplies a ViewPager2 with pages from lists built up front by addFragment, which appends a
 * fragment and its title at the same index so the two lists stay aligned.
 */
package ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final int a() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance instead of creating one, so a position at or past the count
        // of added fragments throws IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
