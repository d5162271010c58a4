/*
 * Pages wallpapers for FullscreenActivityOnline, one string per page. c inflates
 * fullscreen_page_item, builds an image request for the string at that position, adds the page to
 * the ViewPager and returns the same view as the page's key. a removes that view, and d matches a
 * view to its key by identity.
 */
package app.wallpaper;

import com.WelvaNex.V29_5G.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;

import java.util.ArrayList;

public final class FullscreenPagerAdapter extends A0.a_2 {

    public final FullscreenActivityOnline activity;
    public final ArrayList wallpapers;

    public FullscreenPagerAdapter(FullscreenActivityOnline fullscreenActivityOnline, ArrayList arrayList) {
        this.activity = fullscreenActivityOnline;
        this.wallpapers = arrayList;
    }

    @Override
    public final void a(ViewPager container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int b() {
        // The page count is the list size; the list is held by reference, so caller changes alter
        // it.
        return this.wallpapers.size();
    }

    @Override
    public final View c(ViewPager container, int position) {
        View v = LayoutInflater.from(activity).inflate(R.layout.fullscreen_page_item, container, false);
        ImageView wallpaperImage = (ImageView) v.findViewById(R.id.fullscreenImage);
        // The list entry is passed unchanged as a string to the image request, with no prefix
        // added.
        com.bumptech.glide.b_2.b(activity).c(activity).q((String) this.wallpapers.get(position)).K(wallpaperImage);
        container.addView(v);
        return v;
    }

    @Override
    public final boolean d(View view, Object object) {
        // c returns the view itself as the key, so reference equality is enough.
        return view == object;
    }
}
