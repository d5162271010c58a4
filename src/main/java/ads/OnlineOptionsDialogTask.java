/*
 * Builds and shows the wallpaper options dialog for FullscreenActivityOnline once its cached image
 * is saved. Kind 0, posted to the UI thread by BitmapSaveTask, waits 700 ms by re-posting itself
 * as kind 1 on the main looper. Kind 1 hides the loading overlay, shows the dialog with an
 * animated card, and wires three options to WallpaperClickListener with the cached file path.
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

import alert.AlertBuilder;
import anim.CardAnimator;
import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import compat.AppDialog;

import java.util.Objects;

public final class OnlineOptionsDialogTask implements Runnable {
    public final ImageLoadTarget owner;
    public final Activity activity;
    public final Context context;
    /**
     * Path of the cached bitmap, handed to each click listener.
     */
    public final String path;
    public final int kind;

    public OnlineOptionsDialogTask(ImageLoadTarget target, Activity activity, Context context, String path, int kind) {
        this.kind = kind;
        this.owner = target;
        this.activity = activity;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImageLoadTarget imageLoadTarget = owner;
                imageLoadTarget.getClass();
                // The new instance reuses the same fields, which keeps the target, activity and
                // path for the delayed step.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new OnlineOptionsDialogTask(owner, activity, context, path, 1),
                        700
                );
                break;
            default:
                imageLoadTarget = owner;
                imageLoadTarget.getClass();
                // Checked again at the delayed time, because the activity can finish during the
                // 700 ms wait.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    // The target's host must be a FullscreenActivityOnline; any other host throws
                    // here.
                    FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) imageLoadTarget.host;
                    fullscreenActivityOnline.loadingOverlay.setVisibility(View.GONE);
                    View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_wallpaper_options, null);
                    AlertBuilder builder = new AlertBuilder(context);
                    builder.params.view = dialogView;
                    CardView cardView = dialogView.findViewById(R.id.cardView);
                    LinearLayout homeOption = dialogView.findViewById(R.id.optionHome);
                    LinearLayout lockOption = dialogView.findViewById(R.id.optionLock);
                    LinearLayout bothOption = dialogView.findViewById(R.id.optionCancel);
                    LinearLayout optionRows = dialogView.findViewById(R.id.optionClose);
                    LinearLayout fallbackLayout = dialogView.findViewById(R.id.optionCancelDialog);
                    LinearLayout adLayout = dialogView.findViewById(R.id.optionDownload);
                    AppDialog alertDialog = builder.create();
                    Window window = alertDialog.getWindow();
                    // Throws NullPointerException if the dialog has no window, before anything is
                    // shown.
                    Objects.requireNonNull(window);
                    // The transparent background means the window draws no backdrop of its own
                    // behind the card.
                    window.setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT)
                    );
                    alertDialog.show();
                    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                    AnimatorSet set = CardAnimator.createAnimator(cardView);
                    // The 400 ms animation starts only if the returned set is not already running.
                    if (!set.isRunning()) {
                        set.setDuration(400L);
                        set.setInterpolator(interpolator);
                        set.start();
                    }
                    // Home, lock and both share the same views and differ only in the wallpaper flags
                    // handed to the click listener.
                    WallpaperClickListener listener = new WallpaperClickListener(fullscreenActivityOnline, alertDialog, optionRows, context, adLayout, path, 1, fallbackLayout);
                    homeOption.setOnClickListener(listener);
                    // Views are matched by id, so the listener with flag 3 sits on optionCancel,
                    // and optionClose, optionCancelDialog and optionDownload are passed to every
                    // listener.
                    lockOption.setOnClickListener(new WallpaperClickListener(fullscreenActivityOnline, alertDialog, optionRows, context, adLayout, path, 2, fallbackLayout));
                    bothOption.setOnClickListener(new WallpaperClickListener(fullscreenActivityOnline, alertDialog, optionRows, context, adLayout, path, 3, fallbackLayout));
                    // The touch listeners return false, so the press-scale animation runs without
                    // consuming the tap and the click listeners still fire.
                    homeOption.setOnTouchListener(new TouchScaleListener(0));
                    lockOption.setOnTouchListener(new TouchScaleListener(0));
                    bothOption.setOnTouchListener(new TouchScaleListener(0));
                }
                break;
        }
    }

}
