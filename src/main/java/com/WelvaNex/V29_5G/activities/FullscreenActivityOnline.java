/*
 * Shows a swipeable full-screen pager over the wallpaper strings passed in the intent, starting at
 * the "position" extra, with back, share, download and set buttons wired to
 * WallpaperActionListener modes 0 to 3. Downloads are rationed to 25 per rolling 24-hour window,
 * tracked as download_count and last_reset_time in the "WallpaperPrefs" preferences.
 * canDownloadToday checks and renews that window, and showDailyLimitDialog reports the time left.
 * Images for download or for setting are loaded at screen size into target objects. Static helpers
 * write a bitmap to the cache directory, check permissions, dismiss dialogs, set the wallpaper on
 * a new thread and finish with a toast.
 */
package com.WelvaNex.V29_5G.activities;

import alert.AlertBuilder;

import app.runnable.TaskRunnable;

import viewcompat.ActionCallback;
import viewcompat.ViewInsets;

import insets.InsetsHelper;

import tasks.ConfigurableTask;

import ads.BackCallbackState;
import ads.ChoiceClickListener;
import ads.DialogDismissListener;
import ads.DownloadTarget;
import ads.ImageLoadTarget;
import ads.TouchScaleListener;
import ads.WallpaperActionListener;
import ads.WallpaperSetTask;

import app.wallpaper.FullscreenPagerAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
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

public class FullscreenActivityOnline extends HostActivity {

    public ViewPager viewPager;
    /**
     * Taken from the window bounds on API 30 and up, else from the system display metrics, and
     * used as the target size in loadCurrentImage.
     */
    public int screenWidth, screenHeight;
    public ArrayList wallpapers;
    /**
     * Only the starting page; paging does not update it, so loadCurrentImage reads
     * viewPager.getCurrentItem() instead.
     */
    public int currentPosition;
    public LinearLayout loadingOverlay, waitingLayout;

    public ImageView backButton, setButton, downloadButton, shareButton;
    public SharedPreferences prefs;
    
    public final String[] storagePermissions = 
    {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public final void onCreate(final Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_fullscreen_online);

        backButton = findViewById(R.id.btn_back);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final WindowInsetsController c = getWindow().getInsetsController();
            if (c != null) InsetsHelper.configureController(c);

            final View view = findViewById(R.id.mainFull);
            if (view != null) ViewInsets.apply(view, new ActionCallback(5));

        } else {
            m_2.a(this);
            // Before API 35 the back button gets a 40 dp top margin converted by screen density;
            // at density 2.75 that is 110 px.
            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
            p.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    getResources().getDisplayMetrics());
            backButton.setLayoutParams(p);
        }

        prefs = getSharedPreferences("WallpaperPrefs", Context.MODE_PRIVATE);

        loadingOverlay = findViewById(R.id.loading_overlay);
        waitingLayout = findViewById(R.id.loadingLayout);

        backButton.setOnClickListener(new WallpaperActionListener(this, 0));

        // Initialize ViewPager
        viewPager = findViewById(R.id.view_pager);

        // Retrieve wallpapers list and position from intent
        final Intent intent = getIntent();
        wallpapers = intent.getStringArrayListExtra("wallpapers");
        // A null or empty list ends the activity, and the return keeps the rest of setup from
        // running against it.
        if (wallpapers == null || wallpapers.isEmpty()) {
            Log.e("FullscreenActivityOnline", "No wallpapers received in the intent");
            finish();
            return;
        }

        currentPosition = intent.getIntExtra("position", 0);

        final FullscreenPagerAdapter adapter = new FullscreenPagerAdapter(FullscreenActivityOnline.this, wallpapers);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);

        viewPager.v(new ConfigurableTask(10));

        shareButton = findViewById(R.id.btn_to_share);

        // Get screen dimensions
        final DisplayMetrics d;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final Rect bounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            d = new DisplayMetrics();
            d.widthPixels = bounds.width();
            d.heightPixels = bounds.height();
        } else d = Resources.getSystem().getDisplayMetrics();

        screenWidth = d.widthPixels;
        screenHeight = d.heightPixels;

        shareButton.setOnClickListener(new WallpaperActionListener(this, 1));

        downloadButton = findViewById(R.id.btn_download);
        downloadButton.setOnClickListener(new WallpaperActionListener(this, 2));

        // Set wallpaper button listener
        setButton = findViewById(R.id.btn_set_wallpaper);
        setButton.setOnClickListener(new WallpaperActionListener(this, 3));

        // Set, download and share use touch mode 0; the back button gets a click listener only.
        setButton.setOnTouchListener(new TouchScaleListener(0));
        downloadButton.setOnTouchListener(new TouchScaleListener(0));
        shareButton.setOnTouchListener(new TouchScaleListener(0));

        final BackCallbackState callback = new BackCallbackState(1, this);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Routes the up action through the dispatcher so the registered BackCallbackState handles
        // it like a back press.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public final void showAdThenDownload(final String sizePreset) {
        // GoToContent.interstitialAd is static and cleared when that activity is destroyed. While
        // it is set, the waiting layout shows and TaskRunnable mode 4 runs on the main looper 3000
        // ms later with the same preset; otherwise the load starts at once.
        if (GoToContent.interstitialAd != null) {
            waitingLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 4, sizePreset), 3000);
        } else loadCurrentImage(sizePreset);
    }

    public final void showResolutionDialog() {
        // Bottom sheet with home-screen and lock-screen choices; each ChoiceClickListener receives
        // this activity, its mode and the dialog.
        final BottomSheetDialog optionDialog = new BottomSheetDialog(this);
        final LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_set_options, null);
        optionDialog.setContentView(dialogView);

        final View homeScreen = dialogView.findViewById(R.id.home_screen);
        final View lockScreen = dialogView.findViewById(R.id.lock_screen);
        homeScreen.setOnClickListener(new ChoiceClickListener(this, 0, optionDialog));
        lockScreen.setOnClickListener(new ChoiceClickListener(this, 1, optionDialog));
        optionDialog.show();
    }

    /**
     * The window is rolling, counted from last_reset_time rather than from midnight, and this
     * method only reads or resets download_count and never increments it. On first run
     * last_reset_time is 0, so more than a day has passed, the counter resets, now is stored and
     * the result is true. Within the window a count of 24 returns true and 25 returns false.
     */
    public final boolean canDownloadToday() {
        final int count = prefs.getInt("download_count", 0);
        final long lastReset = prefs.getLong("last_reset_time", 0);
        final long currentTime = System.currentTimeMillis();

        // 24 * 60 * 60 * 1000 is 86,400,000 ms and fits in an int.
        if (currentTime - lastReset >= 24 * 60 * 60 * 1000) {
            prefs.edit().putInt("download_count", 0).putLong("last_reset_time", currentTime).apply();
            return true;
        } else return count < 25;
    }

    public final void showDailyLimitDialog() {
        final long lastReset = prefs.getLong("last_reset_time", 0);
        final long currentTime = System.currentTimeMillis();
        // Example: a reset at 10:00 with now at 20:30 leaves 48,600,000 ms, so hours is 13,
        // minutes is 30 and the text reads "It will reset in 13:30."
        final long timeUntilReset = (lastReset + (24 * 60 * 60 * 1000)) - currentTime;

        // If the window has already expired, no dialog appears; the else branch silently starts a
        // new window instead.
        if (timeUntilReset > 0) {
            final long hours = (timeUntilReset / (60 * 60 * 1000)) % 24;
            final long minutes = (timeUntilReset / (60 * 1000)) % 60;
            final String timeMessage = String.format("It will reset in %02d:%02d.", hours, minutes);
            // This 25 repeats the limit in canDownloadToday, so both must change together.
            final String message = String.format("You can download up to %d wallpapers daily.", 25);

            final LayoutInflater inflater = LayoutInflater.from(this);
            final View dialogView = inflater.inflate(R.layout.dialog_limit_reached, null);

            final TextView timeText = dialogView.findViewById(R.id.timeText);
            final TextView messageText = dialogView.findViewById(R.id.messageText);
            timeText.setText(timeMessage);
            messageText.setText(message);

            final AlertBuilder builder = new AlertBuilder(this);
            builder.params.view = dialogView;
            final AppDialog dialog = builder.create();

            // A transparent window background leaves only the custom layout's background visible;
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final TextView okButton = dialogView.findViewById(R.id.ok_butt);
            okButton.setOnClickListener(new DialogDismissListener(dialog, 0));
            okButton.setOnTouchListener(new TouchScaleListener(0));

            dialog.show();
        } else prefs.edit().putInt("download_count", 0).putLong("last_reset_time", System.currentTimeMillis()).apply();
    }
    
    public final void loadCurrentImage (String sizePreset) {
        // Skips the load when the activity is destroyed or finishing, so no request starts for a
        // window that is going away.
        if (!isDestroyed() && !isFinishing()) {
            // Loads the string at the pager's current item at the screen size into a
            // DownloadTarget carrying the preset and mode 1.
            com.bumptech.glide.l_2 glide = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(this).c(FullscreenActivityOnline.this)
             .j().Q((String) wallpapers.get(viewPager.getCurrentItem())).p(screenWidth, screenHeight);
            glide.J(new DownloadTarget(FullscreenActivityOnline.this, sizePreset, 1), glide);
        } }
        
    public static String saveBitmapToCache(FullscreenActivityOnline fullscreen, final Bitmap main, final Context context) throws IOException {
        // The millisecond timestamp gives each call a new file name. Try-with-resources closes the
        // stream even when compress fails, and an IOException reaches the caller. Quality 100 is
        // the JPEG maximum.
        final File cacheDir = context.getCacheDir(), output = new File(cacheDir, "temp_wallpaper_" + System.currentTimeMillis() + ".JPEG");
        try (final FileOutputStream out = new FileOutputStream(output)) {
            main.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return output.getAbsolutePath();
    }
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null or empty array counts as all granted; the first permission not granted returns
        // false.
        if (permissions != null) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }
        return true;
    }
    public static void dismissDialogSafely(AppDialog dialog, Context context) {
        // Dismisses only a showing dialog whose context is an Activity that is not finishing; an
        // IllegalArgumentException from dismiss is logged, not rethrown.
        if (dialog.isShowing() && context instanceof Activity && !(((Activity) context).isFinishing())) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e("WallpaperSetter", "Dialog dismiss failed: " + e.getMessage());
            }
        }
    }
    public final void loadForSetWallpaper(final Context context, final String info) {
        // These locals shadow the screenWidth and screenHeight fields and come from resource
        // display metrics, so they can differ from the sizes loadCurrentImage uses.
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final int screenWidth = displayMetrics.widthPixels, screenHeight = displayMetrics.heightPixels;
        // The overlay is shown first and hidden below only when no load starts; after a started
        // load this method leaves it visible.
        loadingOverlay.setVisibility(View.VISIBLE);

        // Check activity status
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                // ImageLoadTarget gets this activity, the screen size, the context and mode 0, and
                // info is parsed as a Uri for the request.
                final ImageLoadTarget target = new ImageLoadTarget(this, screenWidth, screenHeight, context, 0);
                com.bumptech.glide.l_2 glide = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(context).b(context)
                 .j().N(Uri.parse(info)).p(screenWidth, screenHeight);
                glide.J(target, glide);
                return;
            }
        }
        loadingOverlay.setVisibility(View.GONE);
    }
    public static void setWallpaperInBackground(int flag, WallpaperManager wallpaperManager, Context context, String imagePath) {
        // Each call starts a new unpooled thread that runs WallpaperSetTask with the flag,
        // manager, context and path.
        new Thread(new WallpaperSetTask(flag, wallpaperManager, context, imagePath)).start(); }
    public static void showSuccessAndFinish(final Context context) {
        // Shows the toast before finishing; any context other than an Activity throws
        // IllegalArgumentException instead.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            Toast.makeText(context, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else throw new IllegalArgumentException("Context must be an instance of Activity");
    }
}
