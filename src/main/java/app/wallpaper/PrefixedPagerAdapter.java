package app.wallpaper;

import com.WelvaNex.V29_5G.R;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

import java.util.ArrayList;

public final class PrefixedPagerAdapter extends A0.a_2 {

    public final ViewPagerFullActivity activity;
    public final ArrayList wallpapers;
    public final String prefix;

    public PrefixedPagerAdapter(ViewPagerFullActivity viewPagerFullActivity, ArrayList arrayList, String str) {
        this.activity = viewPagerFullActivity;
        this.wallpapers = arrayList;
        this.prefix = str;
    }

    @Override
    public final void a(ViewPager container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int b() {
        // The page count is the size of the list held by reference.
        return this.wallpapers.size();
    }

    @Override
    public final View c(ViewPager container, int position) {
        View v = LayoutInflater.from(activity).inflate(R.layout.fullscreen_page_item, container, false);
        ImageView wallpaperImage = (ImageView) v.findViewById(R.id.fullscreenImage);
        // Plain concatenation: the prefix must end with a slash, and a name containing spaces goes
        // to Uri.parse as is.
        com.bumptech.glide.b_2.b(activity).c(activity).o(Uri.parse(this.prefix + ((String) this.wallpapers.get(position)))).K(wallpaperImage);
        container.addView(v);
        return v;
    }

    @Override
    public final boolean d(View view, Object object) {
        // The page view doubles as its own key.
        return view == object;
    }
}
