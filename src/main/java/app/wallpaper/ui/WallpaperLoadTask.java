/*
 * Loads wallpaper names for WallpaperFragment in two steps chosen by mode, passing results between
 * them only through the fragment's fields. Mode 0 runs on the fragment's executor, reads the
 * editors-choice asset names and the FileLister list, shuffles both, and then always posts a mode
 * 1 task to the fragment's main-thread handler after one second. That second step builds the grid
 * and the paging carousel with one indicator dot per item, then schedules the AutoScrollTask that
 * WallpaperFragment pauses and resumes.
 */
package app.wallpaper.ui;

import com.WelvaNex.V29_5G.R;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.feature.PagePeekTransformer;
import app.wallpaper.ThumbnailListAdapter;
import storage.FileLister;
import tasks.AutoScrollTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class WallpaperLoadTask implements Runnable {

    public final WallpaperFragment fragment;
    public final int mode;

    public WallpaperLoadTask(WallpaperFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0 -> {
                // Loading is skipped when n() is false, but the delayed UI step is still posted.
                if (this.fragment.n()) {
                    try {
                        String[] assetFiles = null;

                        // If listing throws IOException, assetFiles stays null and requireNonNull
                        // below throws, which the outer catch logs; neither field is then updated
                        // and FileLister is never called.
                        try {
                            assetFiles = this.fragment.I().getAssets().list("wallpapers/Editors Choice");
                            for (String assetFile : assetFiles) {
                                Log.e("files", assetFile);
                            }
                        } catch (IOException ignored) {

                        }

                        Objects.requireNonNull(assetFiles);
                        List<String> fileNames = Arrays.asList(assetFiles);

                        // Copied into an ArrayList because Arrays.asList gives a fixed-size view
                        // backed by the array, while the field is an ArrayList.
                        ArrayList<String> trendingWallpapers = new ArrayList<>(fileNames);
                        // Assigned before shuffling; field and local are the same list, so the
                        // shuffle shows in the field.
                        this.fragment.editorsChoice = trendingWallpapers;

                        // Shuffle the file names to ensure randomness
                        Collections.shuffle(trendingWallpapers);

                        this.fragment.wallpapers = FileLister.listFiles(this.fragment.g());

                        // Shuffle the wallpapers if any were found
                        if (this.fragment.wallpapers != null) {
                            Collections.shuffle(this.fragment.wallpapers);
                        }


                    } catch (Exception e) {
                        Log.e("FragmentWallpapers", "Error fetching wallpapers", e);
                    }
                }

                // Notify UI update
                this.fragment.handler.postDelayed(new WallpaperLoadTask(this.fragment, 1), 1000);

            }
            default -> {
                // Check if the fragment is still alive and has its view before proceeding
                if (this.fragment.n() && this.fragment.P != null) {

                    // Hide loading layout and show content layout
                    this.fragment.loadingLayout.setVisibility(View.GONE);
                    this.fragment.contentLayout.setVisibility(View.VISIBLE);

                    // Load latest wallpapers into the grid RecyclerView
                    if (this.fragment.wallpapers != null && !this.fragment.wallpapers.isEmpty()) {
                        // The grid adapter takes the list first and g() second, while the pager
                        // adapter below takes g() first.
                        this.fragment.gridAdapter = new ThumbnailListAdapter(this.fragment.wallpapers, this.fragment.g());

                        this.fragment.wallpaperGrid.setLayoutManager(new GridLayoutManager());
                        this.fragment.wallpaperGrid.setAdapter(this.fragment.gridAdapter);

                        this.fragment.wallpaperGrid.setLayoutAnimation(this.fragment.layoutAnimation);
                        this.fragment.wallpaperGrid.setHasFixedSize(true);
                        this.fragment.wallpaperGrid.scheduleLayoutAnimation();

                    } else {
                        // Handle case where wallpapers list is empty or null
                        Log.e("FragmentWallpapers", "No wallpapers found to display.");
                    }

                    // Setup auto-scrolling ViewPager2 for trending wallpapers
                    if (this.fragment.editorsChoice != null && !this.fragment.editorsChoice.isEmpty()) {
                        ThumbnailListAdapter pagerAdapter = new ThumbnailListAdapter(this.fragment.g(), this.fragment.editorsChoice);

                        this.fragment.trendingPager.setAdapter(pagerAdapter);
                        this.fragment.trendingPager.setPageTransformer(new PagePeekTransformer(11));

                        // Update indicators
                        int wallpapersSize = this.fragment.editorsChoice.size();
                        if (this.fragment.n()) {
                            LinearLayout indicatorContainer = this.fragment.K().findViewById(R.id.indicatorLayout);
                            // Clearing first keeps the dot count equal to the list size if this
                            // step runs again.
                            indicatorContainer.removeAllViews();

                            // One dot per editors-choice name, all starting unselected; five names
                            // give five dots.
                            for (int i = 0; i < wallpapersSize; i++) {
                                View dot = new View(this.fragment.i());
                                dot.setBackground(this.fragment.unselectedDot);

                                // LinearLayout.LayoutParams values are pixels, so each dot takes
                                // 16 px plus 8 px per side, 32 px across, and five dots span 160
                                // px.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
                                params.setMargins(8, 0, 8, 0);

                                indicatorContainer.addView(dot, params);
                            }
                        }

                        // Auto-scroll for ViewPager2
                        this.fragment.autoScrollTask = new AutoScrollTask(this.fragment, this.fragment.trendingPager, 9, false);
                        // The first scroll fires after 2500 ms; WallpaperFragment.A removes this
                        // task from the handler and B posts it again with the same delay.
                        this.fragment.handler.postDelayed(this.fragment.autoScrollTask, 2500);
                    } else {
                        // Handle case where trending wallpapers list is empty or null
                        Log.e("FragmentWallpapers", "No trending wallpapers found.");
                    }
                }

            }
        }
    }
}
