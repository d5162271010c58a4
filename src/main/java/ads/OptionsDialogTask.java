/*
 * Shows the set-wallpaper options dialog over ViewPagerFullActivity. Kind 0 posts a kind 1 copy of
 * itself to the main looper after 700 ms. Kind 1, if the activity is still alive, hides the
 * loading layout, builds and shows a dialog with a transparent background, animates its card, and
 * gives each of the three options a WallpaperClickListener and a TouchScaleListener. The options
 * share the dialog and the overlay, ad and fallback layouts; they differ only in their target
 * flag.
 */
package ads;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

import java.util.Objects;

import alert.AlertBuilder;
import anim.CardAnimator;
import compat.AlertParams;
import compat.AppDialog;

public final class OptionsDialogTask implements Runnable {
    public final int kind;
    /**
     * Its host must be a ViewPagerFullActivity, because kind 1 casts it to that type.
     */
    public final ImageLoadTarget owner;
    public final Activity activity;
    public final Context context;
    public final String path;

    public OptionsDialogTask(ImageLoadTarget imageLoadTarget, Activity activity, Context context, String str, int i) {
        this.kind = i;
        this.owner = imageLoadTarget;
        this.activity = activity;
        this.context = context;
        this.path = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Wait briefly, then show the options dialog on the main thread
                ImageLoadTarget imageLoadTarget = this.owner;
                imageLoadTarget.getClass();
                // A new task is built because kind is final; the copy carries the same owner,
                // activity, context and path.
                new Handler(Looper.getMainLooper()).postDelayed(new OptionsDialogTask(imageLoadTarget, this.activity, this.context, this.path, 1), 700);
                return;
            default:
                imageLoadTarget = this.owner;
                imageLoadTarget.getClass();
                // The activity may close during the 700 ms wait; in that case nothing is shown and
                // the loading layout stays as it was.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) imageLoadTarget.host;
                    viewPagerFullActivity.loadingLayout.setVisibility(View.GONE);
                    View inflate = LayoutInflater.from(context).inflate(R.layout.options_dialog_layout, null);
                    AlertBuilder alertBuilder = new AlertBuilder(context);
                    AlertParams alertParams = alertBuilder.params;
                    // Set before create() so the built dialog uses the inflated layout as its
                    // content.
                    alertParams.view = inflate;
                    CardView cardView = (CardView) inflate.findViewById(R.id.cv);
                    LinearLayout homeScreen = inflate.findViewById(R.id.home_screen);
                    LinearLayout lockScreen = inflate.findViewById(R.id.lock_screen);
                    LinearLayout homeAndLock = inflate.findViewById(R.id.home_and_lock);
                    LinearLayout overlayLayout = inflate.findViewById(R.id.overlayLayout);
                    LinearLayout fallbackLayout = inflate.findViewById(R.id.fallbackLayout);
                    LinearLayout adLayout = inflate.findViewById(R.id.adLayout);
                    AppDialog create = alertBuilder.create();
                    Window window = create.getWindow();
                    Objects.requireNonNull(window);
                    // The window background is made transparent so the dialog's default frame is
                    // not drawn around the card.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    create.show();
                    AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                    AnimatorSet createCardAnimator = CardAnimator.createCardAnimator(cardView);
                    if (!createCardAnimator.isRunning()) {
                        createCardAnimator.setDuration(400L);
                        createCardAnimator.setInterpolator(accelerateDecelerateInterpolator);
                        createCardAnimator.start();
                    }
                    // Flags 1, 2 and 3 match WallpaperManager's FLAG_SYSTEM, FLAG_LOCK and the two
                    // combined, for the home, lock and home-and-lock options.
                    homeScreen.setOnClickListener(new WallpaperClickListener(viewPagerFullActivity, create, overlayLayout, context, path, 1, adLayout, fallbackLayout));
                    lockScreen.setOnClickListener(new WallpaperClickListener(viewPagerFullActivity, create, overlayLayout, context, path, 2, adLayout, fallbackLayout));
                    homeAndLock.setOnClickListener(new WallpaperClickListener(viewPagerFullActivity, create, overlayLayout, context, path, 3, adLayout, fallbackLayout));
                    homeScreen.setOnTouchListener(new TouchScaleListener(2));
                    lockScreen.setOnTouchListener(new TouchScaleListener(2));
                    homeAndLock.setOnTouchListener(new TouchScaleListener(2));
                    return;
                }
                return;
        }
    }
}
