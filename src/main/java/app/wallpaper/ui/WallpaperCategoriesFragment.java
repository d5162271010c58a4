/*
 * Shows a wallpaper grid with a category spinner and can refill that grid from favorite names
 * saved in shared preferences. Categories come either from a network request or, when fromCache is
 * set, from a TaskRunnable on the fragment's own executor. Network requests go through the
 * Retrofit instance kept in ApiClient, created here on first need, and their results go to a
 * CategoriesCallback that is handed this fragment. loadCategories refuses to start twice or
 * without connectivity. showLoadResult(false) must run before loadFavorites, which reuses its
 * adapter, and runOnUiThreadSafely lets background work post back only while the state read from Z
 * is at least STARTED.
 */
package app.wallpaper.ui;

import com.WelvaNex.V29_5G.R;

import app.runnable.TaskRunnable;
import app.wallpaper.FavoritesAdapter;
import app.wallpaper2.WallpaperItem;
import ads.BackCallbackState;
import callbacks.CategoriesCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class WallpaperCategoriesFragment extends Fragment {
    public static final String BASE_URL = "https://appmaker.example/";
    /**
     * No method here adds to it; showLoadResult hands it to each new FavoritesAdapter.
     */
    public ArrayList wallpapers = new ArrayList<>();
    public LinearLayout emptyLayout, offlineView;
    public LayoutAnimationController layoutAnimation;
    public RecyclerView wallpaperList;
    public final ArrayList favorites = new ArrayList<>();
    public FavoritesAdapter adapter;
    public RelativeLayout loadingLayout;
    public SwipeRefreshLayout refreshLayout;
    public Spinner categorySpinner;

    /**
     * Set once the favorites list has played its layout animation, so later reloads skip it unless
     * refreshLayout.n is set.
     */
    public boolean animated = false;
    public boolean categoriesLoaded = false;
    public RelativeLayout rootLayout;
    /**
     * When true, loadCategories runs a TaskRunnable instead of the network request.
     */
    public boolean fromCache = false;

    /**
     * The pool is never recreated, so after w() any execute call is rejected with
     * RejectedExecutionException.
     */
    public final ExecutorService executor =
            Executors.newFixedThreadPool(2, new PriorityThreadFactory(1));

    /**
     * Two separate callbacks built the same way; showLoadResult passes onFavoriteClick and
     * onItemClick to the adapter in that order.
     */
    public final FragmentCallbackImpl onItemClick = new FragmentCallbackImpl(this);
    public final FragmentCallbackImpl onFavoriteClick = new FragmentCallbackImpl(this);


    @Override
    public View u(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_wallpapers, container, false);

        rootLayout = view.findViewById(R.id.rootLayout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        offlineView = view.findViewById(R.id.favoritesEmptyView);

        layoutAnimation = AnimationUtils.loadLayoutAnimation(i(), R.anim.layout_anim);

        wallpaperList = view.findViewById(R.id.wallpaper_grid);
        wallpaperList.setLayoutManager(new GridLayoutManager());
        loadingLayout = view.findViewById(R.id.loading_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        categorySpinner = view.findViewById(R.id.categorySpinner);
        // INVISIBLE keeps its layout space until showLoadResult reveals it; offline mode removes
        // it with GONE.
        categorySpinner.setVisibility(View.INVISIBLE);

        // Built only if no earlier screen has built it; loadCategories repeats this check, so
        // whichever runs first creates the shared instance.
        if (ApiClient.retrofit == null) {
            ApiClient.retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL) // Root Url
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        // Create the API instance
        WallpaperApi wallpaperApi = ApiClient.retrofit.create(WallpaperApi.class);
        // This asynchronous request skips the categoriesLoaded and connectivity checks that
        // loadCategories applies; CategoriesCallback receives the result.
        wallpaperApi.getCategories().enqueue(new CategoriesCallback(10, this));

        // Setup SwipeRefreshLayout
        refreshLayout.setOnRefreshListener(new FragmentCallbackImpl(this));

        return view;
    }

    public void showLoadResult(boolean empty) {
        if (!n()) return;

        if (empty) {
            emptyLayout.setVisibility(View.VISIBLE);
            wallpaperList.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            wallpaperList.setVisibility(View.VISIBLE);

            Context context = i();
            if (context != null) {
                // A fresh adapter is built on every non-empty result, and loadFavorites later
                // depends on it existing.
                adapter = new FavoritesAdapter(context, wallpapers, onFavoriteClick, onItemClick);

                wallpaperList.setAdapter(adapter);
                wallpaperList.setHasFixedSize(true);
                wallpaperList.setLayoutAnimation(layoutAnimation);
                wallpaperList.scheduleLayoutAnimation();

                // Animating alpha from 0 to 1 over 400 ms fades the grid in while its layout
                // animation plays.
                wallpaperList.setAlpha(0f);
                wallpaperList.animate().alpha(1f).setDuration(400).start();
            }
        }

        // Runs for both outcomes, so the loading view, spinner and refresh indicator always settle
        // once n() is true.
        loadingLayout.setVisibility(View.GONE);
        categorySpinner.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Loads favorites from shared preferences.
     */
    public void loadFavorites() {
        SharedPreferences preferences = J().getSharedPreferences("FAVORITES", Context.MODE_PRIVATE);
        // A missing key yields the empty default set, which leads straight to the empty layout.
        Set<String> set = preferences.getStringSet("favoriteWallpapers", new HashSet<>());

        favorites.clear();

        // Each saved name becomes a WallpaperItem marked selected, in whatever order the returned
        // set iterates; three saved names give three selected items.
        for (String wallpaperName : set) {
            WallpaperItem wallpaperItem = new WallpaperItem(wallpaperName);
            wallpaperItem.selected = true;
            favorites.add(wallpaperItem);
        }

        if (favorites.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            wallpaperList.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            wallpaperList.setVisibility(View.VISIBLE);

            // adapter must already exist, which only happens after showLoadResult(false); calling
            // this earlier throws a NullPointerException.
            List items = adapter.items;
            items.clear();
            items.addAll(favorites);
            // Notify the adapter's observers that the data changed
            adapter.a.b();

            if (!animated || refreshLayout.n) {
                wallpaperList.setLayoutAnimation(layoutAnimation);
                wallpaperList.scheduleLayoutAnimation();
                animated = true;
            }

        }

        // Stops the refresh indicator in both branches, so a pull-to-refresh that lands here
        // always ends.
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void B() {
        N = true;

        // Reload categories when the view is visible
        if (n() && !o() && this.P != null && this.P.getWindowToken() != null && this.P.getVisibility() == View.VISIBLE) {
            loadCategories();
        }

    }


    @Override
    public void F() {
        // The back callback is registered with Z as its owner, and addCallback with an owner
        // removes it when that owner is destroyed.
        OnBackPressedDispatcher dispatcher = I().getOnBackPressedDispatcher();
        if (this.Z == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        dispatcher.addCallback(this.Z, new BackCallbackState(5, this));
    }


    @Override
    public void w() {
        N = true;

        if (executor != null && !executor.isShutdown()) {
            // shutdownNow interrupts running work such as the cached TaskRunnable and discards
            // anything still queued.
            executor.shutdownNow();
        }
    }


    @Override
    public void z(boolean hidden) {
        // Becoming visible again retries loading; once categoriesLoaded is set these calls return
        // at once.
        if (!hidden) {
            loadCategories();
        }
    }

    public void loadCategories() {
        // categoriesLoaded blocks a second start once the categories have arrived or the cached load has begun.
        if (categoriesLoaded || !n() || i() == null) {
            return;
        }

        Context context = i();
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities networkCapabilities = connectivityManager != null
                    ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
                    : null;
            // Counts as offline when there is no active network or it has none of Wi-Fi, cellular
            // or Ethernet transport; a network reporting only Bluetooth transport, for example, is
            // treated as offline.
            if (networkCapabilities == null || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                    !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                    !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {

                if (n()) {
                    loadingLayout.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    offlineView.setVisibility(View.VISIBLE);
                    categorySpinner.setVisibility(View.GONE);
                }

                // Returning without setting categoriesLoaded lets a later call from B() or
                // z(false) retry.
                return;
            }
        }

        if (fromCache) {
            loadingLayout.setVisibility(View.VISIBLE);
            wallpaperList.setVisibility(View.GONE);

            TaskRunnable taskRunnable = new TaskRunnable(this, 12, "");
            executor.execute(taskRunnable);

            // Marked loaded as soon as the task is queued, before it finishes, so a second call
            // cannot queue another.
            categoriesLoaded = true;
            return;
        }

        if (ApiClient.retrofit == null) {
            ApiClient.retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL) // Root Url
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        WallpaperApi wallpaperApi = ApiClient.retrofit.create(WallpaperApi.class);

        // Fetch the list of categories from the API
        Call<List<String>> call = wallpaperApi.getCategories();
        call.enqueue(new CategoriesCallback(10, this));
    }

    /**
     * Paths resolve against BASE_URL; getWallpapers adds the category as a query parameter, so
     * getWallpapers("Nature") requests the wallpaper-list path with ?category=Nature.
     */
    public interface WallpaperApi {
        @GET("listCategoriesVivoV29Pro.php")
        Call<List<String>> getCategories();

        @GET("wallpaperListVivoV29ProWithCategories.php")
        Call<List<String>> getWallpapers(@Query("category") String category);
    }

    public void runOnUiThreadSafely(Runnable runnable) {
        // Returns silently, dropping the runnable, when n() is false or g() is null.
        if (!n() || g() == null) {
            return;
        }
        if (this.Z == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }

        this.Z.d();
        // Lifecycle.State orders DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so only
        // STARTED or RESUMED pass; below that the runnable is dropped, not queued.
        if (this.Z.n.c.compareTo(Lifecycle.State.STARTED) >= 0) {
            // runOnUiThread runs the runnable at once when already on the UI thread and otherwise
            // posts it there.
            g().runOnUiThread(runnable);
        }
    }
}
