/*
 * Click handler whose kind decides what first and second hold. Kinds 0 and 1 call
 * showAdThenDownload on FullscreenActivityOnline with FULL HD+ or 4K, then close the bottom sheet.
 * Any other kind animates the tapped view and opens ViewPagerFullActivity with the adapter's list,
 * the tapped position and an asset path prefix.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

import java.util.ArrayList;

import app.wallpaper.PreviewViewHolder;
import app.wallpaper.WallpaperListAdapter;
import effects.ViewAnimEndAction;
import m0.Y_2;
import m0.z_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The activity for kinds 0 and 1, a WallpaperListAdapter otherwise.
     */
    public final Object first;
    /**
     * The bottom sheet for kinds 0 and 1, the tapped PreviewViewHolder otherwise.
     */
    public final Object second;

    public ChoiceClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FullscreenActivityOnline) first).showAdThenDownload("FULL HD+");
                ((BottomSheetDialog) second).dismiss();
                return;
            case 1:
                ((FullscreenActivityOnline) first).showAdThenDownload("4K");
                ((BottomSheetDialog) second).dismiss();
                return;
            default:
                WallpaperListAdapter wallpaperListAdapter = (WallpaperListAdapter) first;
                wallpaperListAdapter.getClass();
                // The view moves up by its own height while growing 10% over 300 ms; the activity
                // starts without waiting for the animation to end.
                view.animate().scaleX(1.1f).scaleY(1.1f).translationYBy(-((float) view.getHeight())).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new ViewAnimEndAction(view, 2)).start();
                Context context = wallpaperListAdapter.context;
                Intent intent = new Intent(context, ViewPagerFullActivity.class);
                // Passed as a new ArrayList, so the extra holds the list as it was at the moment
                // of the click.
                intent.putStringArrayListExtra("wallpapers", new ArrayList(wallpaperListAdapter.items));
                Y_2 previewViewHolder = (PreviewViewHolder) second;
                z_2 recyclerAdapter = previewViewHolder.bindingAdapter;
                // Position of the tapped item within its bound adapter, or -1 when unknown
                int position = -1;
                if (recyclerAdapter != null) {
                    RecyclerView recyclerView = previewViewHolder.ownerRecyclerView;
                    if (recyclerView != null) {
                        z_2 adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int adapterPosition = previewViewHolder.ownerRecyclerView.K(previewViewHolder);
                            // A position is kept only if it is not -1 and the holder is bound to
                            // the RecyclerView's current adapter; otherwise -1 is sent.
                            if (adapterPosition != -1 && previewViewHolder.bindingAdapter == adapter) {
                                position = adapterPosition;
                            }
                        }
                    }
                }
                intent.putExtra("position", position);
                intent.putExtra("prefix", "file:///android_asset/wallpapers/" + ((String) wallpaperListAdapter.data) + "/");
                context.startActivity(intent);
                com.bumptech.glide.d_2.b(context);
                return;
        }
    }
}
