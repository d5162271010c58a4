/*
 * Shows wallpapers full screen in a ViewPager, one page per string in the intent's wallpapers
 * list, and offers back, share, save and set-as-wallpaper buttons. onCreate fills the fields that
 * later calls rely on: prefs, prefix, wallpapers and the pager, whose current item picks the image
 * to load. Images load through Glide into targets from the ads package, and setting a wallpaper
 * runs WallpaperBitmapSetter on its own thread. A daily limit of 25 downloads is kept in the
 * WallpaperPrefs preferences as download_count plus last_reset_time. hasDownloadsLeft and
 * showDownloadLimitDialog both check it against a 24-hour window.
 */
package com.WelvaNex.V29_5G.activities;

import alert.AlertBuilder;

import app.runnable.TaskRunnable;

import viewcompat.ViewInsets;
import viewcompat.ActionCallback;

import ads.BackCallbackState;
import ads.DialogDismissListener;
import ads.ImageLoadTarget;
import ads.ResolutionClickListener;
import ads.TouchScaleListener;
import ads.ViewPagerClickListener;
import ads.WallpaperBitmapSetter;
import ads.WallpaperTarget;

import app.wallpaper.PrefixedPagerAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.m_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.WelvaNex.V29_5G.R;

import compat.AppDialog;
import host.HostActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class ViewPagerFullActivity extends HostActivity {
    public final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public SharedPreferences prefs;
    public LinearLayout infoLayout;
    public LinearLayout loadingLayout;
    /**
     * The raw list from the intent. Each entry is appended to prefix to form the image URI.
     */
    public ArrayList wallpapers;
    public ImageView wallpaperButton;
    public ImageView saveButton;
    public ImageView backButton;
    public ImageView shareButton;

    /**
     * The starting page from the intent, defaulting to 0. The pager's current item, not this
     * field, decides what loadWallpaperBitmap loads.
     */
    public int position;

    public ViewPager viewPager;
    public String prefix;

    /**
     * Writes a JPEG at quality 100 into the app cache, under a name stamped with the current
     * millisecond, and returns its absolute path. The try-with-resources closes the stream even
     * when compress or the write throws, and the IOException reaches the caller. The getClass call
     * throws NullPointerException when the activity argument is null.
     */
    public static String saveBitmapToCache(ViewPagerFullActivity viewPagerFullActivity, Bitmap bitmap, Context context) throws IOException {
        viewPagerFullActivity.getClass();
        File file = new File(context.getCacheDir(), "temp_wallpaper_" + System.currentTimeMillis() + ".JPEG");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        }
        return file.getAbsolutePath();
    }

    /**
     * Needs an Activity because it finishes that activity after the toast. Any other Context
     * throws IllegalArgumentException before anything is shown.
     */
    public static void finishWithToast(Context context) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("Context must be an instance of Activity");
        }
        Activity activity = (Activity) context;
        Toast.makeText(context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /**
     * Returns false at the first permission that is not granted (0 is
     * PackageManager.PERMISSION_GRANTED). A null or empty list counts as all granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String str : permissions) {
                if (context.checkSelfPermission(str) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Dismisses only when the dialog is showing and the context is an Activity that is not
     * finishing, so a non-Activity context leaves the dialog open. An IllegalArgumentException
     * from dismiss is logged, not rethrown.
     */
    public static void dismissDialogSafely(AppDialog dialog, Context context) {
        if (dialog.isShowing() && context instanceof Activity && !((Activity) context).isFinishing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
            }
        }
    }

    /**
     * Each call starts a new thread, so concurrent calls run in no fixed order. i and str are
     * handed to WallpaperBitmapSetter unchanged.
     */
    public final void setWallpaperAsync(int i, WallpaperManager wallpaperManager, Context context, String str) {
        new Thread(new WallpaperBitmapSetter(this, str, wallpaperManager, i, context)).start();
    }

    /**
     * When GoToContent.interstitialAd is non-null, this shows infoLayout and runs a TaskRunnable
     * with code 9 and the preset on the main thread 3000 ms later. Otherwise it loads the bitmap
     * at once.
     */
    public final void downloadWithDelay(String sizePreset) {
        if (GoToContent.interstitialAd != null) {
            infoLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 9, sizePreset), 3000);
            return;
        }
        loadWallpaperBitmap(sizePreset);
    }

    /**
     * Both buttons get a ResolutionClickListener holding the same dialog. The listeners differ
     * only in the last argument: 0 for the set-resolution button, 1 for the download button.
     */
    public final void showResolutionDialog() {
        BottomSheetDialog resolutionDialog = new BottomSheetDialog(this);
        View inflate = getLayoutInflater().inflate(R.layout.dialog, null);
        resolutionDialog.setContentView(inflate);
        inflate.findViewById(R.id.btn_set_resolution).setOnClickListener(new ResolutionClickListener(this, resolutionDialog, 0));
        inflate.findViewById(R.id.btn_download).setOnClickListener(new ResolutionClickListener(this, resolutionDialog, 1));
        resolutionDialog.show();
    }

    public final void showDownloadLimitDialog() {
        // Time left until the 24-hour window that starts at last_reset_time ends. For example, a
        // reset 22.5 h ago gives 5,400,000 ms, so hours = 5,400,000 / 3,600,000 = 1 and minutes =
        // 90 % 60 = 30, shown as 01:30. A missing timestamp defaults to 0 and falls into the reset
        // branch.
        long timeLeft = (prefs.getLong("last_reset_time", 0L) + (24 * 60 * 60 * 1000)) - System.currentTimeMillis();
        if (timeLeft > 0) {
            String timeRemainingMsg = String.format("It will reset in %02d:%02d.", timeLeft / (60 * 60 * 1000) % 24, (timeLeft / (60 * 1000)) % 60);
            String downloadLimitMsg = String.format("You can download up to %d wallpapers daily.", 25);

            View dialogView = LayoutInflater.from(this).inflate(R.layout.info_dialog, null);
            ((TextView) dialogView.findViewById(R.id.tv_message_reset)).setText(timeRemainingMsg);
            ((TextView) dialogView.findViewById(R.id.tv_message_download_limit)).setText(downloadLimitMsg);

            AlertBuilder dialogBuilder = new AlertBuilder(this);
            dialogBuilder.params.view = dialogView;
            AppDialog dialog = dialogBuilder.create();

            // Makes the window background transparent so only the inflated layout draws.
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView okButton = dialogView.findViewById(R.id.btnOk);
            okButton.setOnClickListener(new DialogDismissListener(dialog, 1));
            okButton.setOnTouchListener(new TouchScaleListener(2));
            dialog.show();
        } else {
            // The window is already over: this clears the count and starts a new window now,
            // without showing a dialog.
            prefs.edit().putInt("download_count", 0)
                    .putLong("last_reset_time", System.currentTimeMillis())
                    .apply();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_full);

        // Looked up before the version check because the pre-35 branch changes its margin.
        backButton = findViewById(R.id.back_button);

        // On API 35 and up, this configures the insets controller and applies ActionCallback(10)
        // to the bottom container. Older versions call m_2.a instead and push the back button down
        // by 40 dp converted to pixels, for example 110 px at density 2.75. That cast requires the
        // back button's params to be MarginLayoutParams.
        if (Build.VERSION.SDK_INT >= 35) {

            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insets.InsetsHelper.configureController(insetsController);
            }

            View container = findViewById(R.id.bottom_nav_container);
            if (container != null) {
                ActionCallback insetsListener = new ActionCallback(10);
                ViewInsets.apply(container, insetsListener);
            }

        } else {

            m_2.a(this);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
            params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            backButton.setLayoutParams(params);
        }

        // Opened before the wallpaper list is checked, because hasDownloadsLeft and
        // showDownloadLimitDialog read it.
        prefs = getSharedPreferences("WallpaperPrefs", MODE_PRIVATE);

        loadingLayout = findViewById(R.id.loading_layout);
        infoLayout = findViewById(R.id.info_layout);

        viewPager = findViewById(R.id.viewPager);
        wallpapers = getIntent().getStringArrayListExtra("wallpapers");
        // A missing or empty list finishes the activity and returns. The pager is then left
        // without an adapter and the buttons without listeners.
        if (wallpapers == null || wallpapers.isEmpty()) {
            Log.e("ViewPagerFullActivity", "No wallpapers received in the intent");
            finish();
            return;
        }

        position = getIntent().getIntExtra("position", 0);
        prefix = getIntent().getStringExtra("prefix");
        // prefix is null when the extra is absent, and it is passed to the adapter as is.
        PrefixedPagerAdapter adapter = new PrefixedPagerAdapter(this, wallpapers, prefix);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.v(new tasks.ConfigurableTask(10));

        // Each button gets a ViewPagerClickListener that differs only in its int code: 0 for back,
        // 1 for share, 2 for save and 3 for wallpaper.
        backButton.setOnClickListener(new ViewPagerClickListener(this, 0));
        wallpaperButton = findViewById(R.id.wallpaper_button);
        wallpaperButton.setOnClickListener(new ViewPagerClickListener(this, 3));
        shareButton = findViewById(R.id.share_button);
        shareButton.setOnClickListener(new ViewPagerClickListener(this, 1));
        saveButton = findViewById(R.id.save_button);
        saveButton.setOnClickListener(new ViewPagerClickListener(this, 2));

        BackCallbackState onBackPressedCallback = new BackCallbackState(4, this);
        // The three action buttons get TouchScaleListener(2); the back button does not.
        saveButton.setOnTouchListener(new TouchScaleListener(2));
        shareButton.setOnTouchListener(new TouchScaleListener(2));
        wallpaperButton.setOnTouchListener(new TouchScaleListener(2));

        // Registered with the activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /**
     * As a side effect, this resets the counter once 24 h (86,400,000 ms) have passed since
     * last_reset_time. For example, a count of 25 with a reset 23 h ago returns false. The same
     * count 25 h after the reset is set to 0 and returns true.
     */
    public final boolean hasDownloadsLeft() {
        int count = prefs.getInt("download_count", 0);
        long lastReset = prefs.getLong("last_reset_time", 0);
        long now = System.currentTimeMillis();

        if (now - lastReset >= 24 * 60 * 60 * 1000) {
            prefs.edit().putInt("download_count", 0)
                    .putLong("last_reset_time", now)
                    .apply();
            count = 0;
        }
        return count < 25;
    }

    /**
     * The request targets the full screen size in pixels. A non-empty str is prefixed to str2 and
     * parsed as a Uri, while an empty str passes str2 as a plain string model. A null str throws
     * NullPointerException at isEmpty.
     */
    public final void loadWallpaper(Context context, final String str, final String str2) {
        final int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        final int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        loadingLayout.setVisibility(View.VISIBLE);

        // The request starts only for an Activity context that is neither destroyed nor finishing.
        // Any other context hides the loading layout again right away.
        if (context instanceof Activity && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            ImageLoadTarget simpleTarget = new ImageLoadTarget(this, widthPixels, heightPixels, context, 1);
            com.bumptech.glide.l_2 apply = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(context).b(context).j().P(!str.isEmpty() ? Uri.parse(str + str2) : str2).p(widthPixels, heightPixels);
            apply.J(simpleTarget, apply);
            return;
        }

        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Loads the current page's image, built as prefix plus that page's wallpapers entry, into a
     * WallpaperTarget that carries the size preset. Nothing loads once the activity is destroyed
     * or finishing. Unlike loadWallpaper, it sets no size override and does not touch
     * loadingLayout.
     */
    public final void loadWallpaperBitmap(final String sizePreset) {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        com.bumptech.glide.l_2 apply = com.bumptech.glide.b_2.b(this).c(this).j().N(Uri.parse(prefix + wallpapers.get(viewPager.getCurrentItem())));
        apply.J(new WallpaperTarget(this, sizePreset, 1), apply);
    }
}
