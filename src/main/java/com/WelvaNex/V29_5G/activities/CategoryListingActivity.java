/*
 * Lists one wallpaper category. The folder name comes from the launching intent's "folder" extra
 * and becomes the title, then two background jobs start on this activity's own three-thread pool.
 * Back navigation goes through a back-button click listener and a dispatcher callback, and the
 * pool is shut down in onDestroy. The adapter and items fields are not assigned in this class.
 */
package com.WelvaNex.V29_5G.activities;

import app.runnable.TaskRunnable;

import insets.InsetsHelper;

import viewcompat.ActionCallback;
import viewcompat.ViewInsets;

import clicks.ActionClickListener;

import app.wallpaper.WallpaperListAdapter;

import ads.BackCallbackState;
import ads.CategoryLoadTask;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.V29_5G.R;

import host.HostActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CategoryListingActivity extends HostActivity {
    public RecyclerView recyclerView;
    public WallpaperListAdapter adapter;
    public RelativeLayout emptyView;
    public ArrayList items;
    public String folderName;
    /**
     * One pool per activity instance; with three threads both submitted jobs can run at once, so
     * submission order does not decide which finishes first.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_category_listing);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final View view = findViewById(R.id.gridCat);
            if (view != null) {
                final WindowInsetsController c = getWindow().getInsetsController();
                if (c != null) InsetsHelper.configureController(c);
                ViewInsets.apply(view, new ActionCallback(4));
            }
        }

        // Retrieve the folder name from the intent
        final Intent intent = getIntent();
        // requireNonNull throws NullPointerException if the intent carries no extras at all; a
        // missing "folder" key yields a null title instead.
        folderName = Objects.requireNonNull(intent.getExtras()).getString("folder");
        recyclerView = findViewById(R.id.recyclerViewCat);
        emptyView = findViewById(R.id.emptyView);
        final TextView c = findViewById(R.id.titleCat);
        c.setText(folderName);

        final ImageView backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new ActionClickListener(3, this));

        executor.execute(new CategoryLoadTask(this, 0));
        executor.execute(new TaskRunnable(this, 1, new WeakReference<>(this)));

        final BackCallbackState callback = new BackCallbackState(0, this);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onDestroy() {
        // shutdownNow interrupts running jobs and discards queued ones, and the isShutdown check
        // makes a repeat call a no-op.
        if (executor != null && !executor.isShutdown()) executor.shutdownNow();
        super.onDestroy();
    }
}
