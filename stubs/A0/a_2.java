// Stand-in for AndroidX PagerAdapter: page count, instantiate/destroy of a page and the page-view/key match.
package A0;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * All four are abstract here; in PagerAdapter only getCount and isViewFromObject are.
 */
public abstract class a_2 {
    // destroyItem: removes the page made for object.
    public abstract void a(ViewPager container, Object object);

    // getCount.
    public abstract int b();

    // instantiateItem: adds the page for position to container and returns its key.
    public abstract Object c(ViewPager container, int position);

    // isViewFromObject.
    public abstract boolean d(View view, Object object);
}
