/*
 * Shows the splash screen by setting the layout, handling system-bar insets, loading the launcher
 * icon and a drawable into two image views, and animating the container for one second. Two
 * SplashTask instances are then timed on the main thread. Mode 0 is the start action of a logo
 * animation delayed by 1000 ms, and mode 1 is posted on the container after 3000 ms, so mode 0
 * runs about two seconds before mode 1.
 */
package com.WelvaNex.V29_5G.activities;

import insets.InsetsHelper;

import viewcompat.ActionCallback;
import viewcompat.ViewInsets;

import android.animation.AnimatorSet;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.m_2;

import com.WelvaNex.V29_5G.R;

import host.HostActivity;

import anim.CardAnimator;

import ads.SplashTask;

public class ActivityStart extends HostActivity {
    public LinearLayout splashLayout;
    public ImageView logoView, iconView;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);

        // API 35 and up configure the insets controller and attach an insets callback to the root
        // view; older releases take the m_2.a path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final View view = findViewById(R.id.main);
            if (view != null) {
                final WindowInsetsController c = getWindow().getInsetsController();
                if (c != null) InsetsHelper.configureController(c);

                ViewInsets.apply(view, new ActionCallback(3));
            }
        } else m_2.a(this);

        // Initialize views
        logoView = findViewById(R.id.title);
        iconView = findViewById(R.id.title_icon);
        splashLayout = findViewById(R.id.container);

        com.bumptech.glide.b_2.b(this).c(this).p(R.mipmap.ic_launcher).K(logoView);
        com.bumptech.glide.b_2.b(this).c(this).p(R.drawable.orient).K(iconView);

        splashLayout.setVisibility(View.VISIBLE);

        final AccelerateDecelerateInterpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
        final AnimatorSet c = CardAnimator.createAnimator(splashLayout);
        // Duration, interpolator and start are applied only if the returned set is not already
        // running.
        if (!c.isRunning()) {
            c.setDuration(1000);
            c.setInterpolator(accelerateInterpolator);
            c.start();
        }

        logoView.animate().setStartDelay(1000)
                .withStartAction(new SplashTask(this, 0))
                .start();

        splashLayout.postDelayed(new SplashTask(this, 1), 3000);
    }
}
