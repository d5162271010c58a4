/*
 * After inset handling, sets up a process-wide RateDialogManager, updates the install date and
 * launch counter, and may show a three-button rate dialog. It then wires three navigation buttons,
 * marks consent as requested and submits a ConsentRequestTask to the consent manager's executor.
 * It starts ad setup once if ads can already be requested and runs TaskRunnable mode 6 on its own
 * pool. The static interstitial ads held here are read by FullscreenActivityOnline and cleared in
 * onDestroy.
 */
package com.WelvaNex.V29_5G.activities;

import insets.InsetsHelper;

import viewcompat.ActionCallback;
import viewcompat.ViewInsets;

import tasks.ConfigurableTask;

import workers.ConsentRequestTask;

import listeners.NativeAdLoadedListener;

import ads.AdSetupRunnable;
import ads.BackCallbackState;
import ads.NavigationClickListener;
import ads.TouchScaleListener;

import app.runnable.TaskRunnable;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.m_2;

import com.WelvaNex.V29_5G.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import host.HostActivity;

import rate.RateButtonListener;
import rate.RateDialogManager;

import storage.FileLister;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import consent.ConsentExecutor;
import consent.ConsentFactory;
import consent.ConsentInformation;
import consent.ConsentManager;

public class GoToContent extends HostActivity {

    public ImageView wallpapersButton, rateButton, moreAppsButton;
    public boolean interstitialLoading, multiplexInterstitialLoading;
    public ConsentInformation consentInfo;
    /**
     * Static, so loaded ads outlive this instance until onDestroy clears them.
     */
    public static InterstitialAd interstitialAd, multiplexInterstitialAd;
    /**
     * getAndSet lets AdSetupRunnable start at most once per instance through this flag.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    /**
     * Two-thread pool owned by this instance and shut down in onDestroy.
     */
    public final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(2);

    @Override
    public final void onCreate(final Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_go_to_content);

        final TextView headerText = findViewById(R.id.headerText);     // Initialize views

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final View view = findViewById(R.id.mains);
            if (view != null) {
                final WindowInsetsController c = getWindow().getInsetsController();
                if (c != null) InsetsHelper.configureController(c);
                ViewInsets.apply(view, new ActionCallback(6));
            }
        } else {
            m_2.a(this);

            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerText.getLayoutParams();
            params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    getResources().getDisplayMetrics());
            headerText.setLayoutParams(params);
        }

        // Double-checked locking creates the singleton once per process with installDays 10,
        // launchTimes 10 and the application context. The two assignments just after overwrite
        // those thresholds on every onCreate, so 0 days and 4 launches take effect.
        if (RateDialogManager.instance == null) {
            synchronized (RateDialogManager.class) {
                if (RateDialogManager.instance == null) {
                    final RateDialogManager rateDialogManger = new RateDialogManager(0);
                    final ConfigurableTask t = new ConfigurableTask(28);
                    rateDialogManger.listener = t;
                    rateDialogManger.installDays = 10;
                    rateDialogManger.launchTimes = 10;
                    rateDialogManger.context = getApplicationContext();
                    RateDialogManager.instance = rateDialogManger;
                } } }

        final RateDialogManager man = RateDialogManager.instance;
        man.installDays = 0;
        man.launchTimes = 4;
        // The install date is stored only while it still reads 0.
        if (FileLister.getPrefs((Context) man.context).getLong("android_rate_install_date", 0L) == 0L) {
            final SharedPreferences.Editor editor = FileLister.getPrefs((Context) man.context).edit();
            editor.putLong("android_rate_install_date", (new Date()).getTime());
            editor.apply();
        }
        // The launch counter grows on every onCreate, including recreation after a configuration
        // change.
        final int launchTimes = 1 + FileLister.getPrefs((Context)man.context).getInt("android_rate_launch_times", 0);
        final SharedPreferences.Editor editor2 = FileLister.getPrefs((Context) man.context).edit();
        editor2.putInt("android_rate_launch_times", launchTimes);
        editor2.apply();
        final RateDialogManager current = RateDialogManager.instance;
        final Context context = (Context) current.context;
        // The dialog shows when the agree flag is true, launches reach 4, install age reaches
        // installDays days and at least 24 h have passed since android_rate_remind_interval. With
        // installDays 0 the age term is 0 ms, so any non-negative age passes. The product is int
        // arithmetic, which holds up to installDays 24 (2,073,600,000 ms). On the 4th onCreate
        // with an unset remind interval, the dialog appears.
        if (FileLister.getPrefs(context).getBoolean("android_rate_is_agree_show_dialog", true) &&
                FileLister.getPrefs(context).getInt("android_rate_launch_times", 0) >= current.launchTimes &&
                (new Date()).getTime() - context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L)
                        >= current.installDays * 24 * 3600000 && (new Date()).getTime() -
                                context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L) >= 24 * 3600000) {
            final RateDialogManager manager = RateDialogManager.instance;
            if (!isFinishing()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
                final ConfigurableTask listener = (ConfigurableTask) manager.listener;
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Non-cancelable, so the user must pick rate, later or never, handled by
                // RateButtonListener with the manager's listener or modes 1 and 2.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_rate), new RateButtonListener(listener, this));
                builder.setNeutralButton(getString(R.string.rate_dialog_later), new RateButtonListener(this, 1));
                builder.setNegativeButton(getString(R.string.rate_dialog_never), new RateButtonListener(this, 2));
                builder.create().show();
            }
        }

        wallpapersButton = findViewById(R.id.call_from_wallruls);
        rateButton = findViewById(R.id.call_settings);
        moreAppsButton = findViewById(R.id.call_from_carls);

        wallpapersButton.setOnClickListener(new NavigationClickListener(this, 0));
        moreAppsButton.setOnClickListener(new NavigationClickListener(this, 1));
        rateButton.setOnClickListener(new NavigationClickListener(this, 2));
        wallpapersButton.setOnTouchListener(new TouchScaleListener(1));
        rateButton.setOnTouchListener(new TouchScaleListener(1));
        moreAppsButton.setOnTouchListener(new TouchScaleListener(1));

        // Initialize consent information
        final ConfigurableTask configTask = new ConfigurableTask(8);
        final ConsentInformation info = ((ConsentFactory) ((ConsentManager)
                ConsentManager.get(this)).factory).create();
        consentInfo = info;
        final NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        final ActionCallback callback = new ActionCallback(7);
        
        // requested is set under info.lock before the request task is submitted.
        synchronized(info.lock) { info.requested = true; }
        ConsentManager consentManager = info.manager;

        ConsentRequestTask consentRequestTask =
                new ConsentRequestTask(consentManager, this, configTask, loadedListener, callback, 4, false);
        ((ConsentExecutor) consentManager.executor).execute(consentRequestTask);

        // canRequestAds is read right after submission, so it may not yet reflect the outcome of
        // this request.
        if (consentInfo.canRequestAds()) {
            if (!adRequested.getAndSet(true)) new Thread(new AdSetupRunnable(this, 0)).start();
        }

        // The weak reference keeps the queued task from holding this activity alive.
        backgroundExecutor.execute(new TaskRunnable(this, 6, new WeakReference<>(GoToContent.this)));
                // Prevent memory leaks by using weak references
        
        getOnBackPressedDispatcher().addCallback(this,  backPressCallback);
    }

    /**
     * Field initializers run before onCreate, so this callback exists when onCreate registers it.
     */
    public final BackCallbackState backPressCallback = new BackCallbackState(2, this);
    
    @Override
    public final void onDestroy() {
        // Clearing the statics makes FullscreenActivityOnline.showAdThenDownload skip its 3000 ms
        // wait from then on.
        if (multiplexInterstitialAd != null) multiplexInterstitialAd = null;
        if (interstitialAd != null) interstitialAd = null;
        // shutdownNow interrupts running work and drops queued tasks.
        if (backgroundExecutor != null && !backgroundExecutor.isShutdown()) backgroundExecutor.shutdownNow();
        super.onDestroy();
    }
}
