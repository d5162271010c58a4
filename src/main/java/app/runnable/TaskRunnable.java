/*
 * Carries one deferred action chosen by kind, with target and payload cast to whatever that kind
 * expects, and can be handed to a Handler or executor. The actions include favorites toasts, a
 * blocking category fetch that reports to a fragment through FragmentActionRunnable codes, and
 * listing bundled asset folders. Others show an interstitial before loading a full image, load
 * native ads and bind them into containers, or run a wrapped Runnable with a guaranteed follow-up
 * call. The view-touching kinds need the main thread, while kind 12 blocks on the network and must
 * not run there.
 */
package app.runnable;

import C.a_2;
import D.b_2;
import e.l_2;

import anim.FlyAnimationListener;

import ads.AdFailureListener;
import ads.AdLoadErrorListener;
import ads.InterstitialReloadCallback;
import ads.NativeAdListener;

import app.wallpaper.FavoritesAdapter;
import app.wallpaper.ui.ApiClient;
import app.wallpaper.ui.FragmentActionRunnable;
import app.wallpaper.ui.WallpaperCategoriesFragment;
import app.wallpaper.ui.WallpaperListFragment;
import app.wallpaper2.WallpaperItem;

import nativeads.NativeAdLoadedListener;
import tasks.UiPostTask;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.CategoryListingActivity;
import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.GoToContent;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * target and payload have no fixed type; run casts them per kind, so a mismatched pairing
     * fails with ClassCastException when run executes, not at construction.
     */
    public final Object target;
    public final Object payload;
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    @Override
    public final void run() {
        // kind selects which deferred action runs
        switch (kind) {
            // Target is a FlyAnimationListener whose owner is the categories fragment. Payload is
            // the flying ImageView, removed only when rootLayout exists, and the toast appears
            // only when frag.i() returns a context.
            case 13: {
                WallpaperCategoriesFragment frag = (WallpaperCategoriesFragment)((FlyAnimationListener)target).owner;
                if (frag.rootLayout != null) {
                    frag.rootLayout.removeView((ImageView)payload);
                }
                Context ctx = frag.i();
                if (ctx != null) {
                    Toast.makeText(ctx, "Added to your favorites", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Performs the fetch on the calling thread: execute() blocks until the response
            // arrives, and Android refuses network I/O on the main thread, so this kind must run
            // from a background thread.
            case 12: {
                String category = (String)payload;
                WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment)target;
                try {
                    // The Retrofit client is built on first use and kept in the static
                    // ApiClient.retrofit, so later fetches reuse it.
                    if (ApiClient.retrofit == null) {
                        ApiClient.retrofit = new Retrofit.Builder()
                                .baseUrl("https://api.example/")
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();
                    }

                    WallpaperCategoriesFragment.WallpaperApi apiService = ApiClient.retrofit.create(WallpaperCategoriesFragment.WallpaperApi.class);
                    // An empty category string is requested as all.
                    Call<List<String>> call = apiService.getWallpapers(category.isEmpty() ? "all" : category);
                    Response<List<String>> response = call.execute(); // synchronous call

                    if (response.isSuccessful() && response.body() != null) {
                        List<String> wallpapers = response.body();
                        if (!wallpapers.isEmpty()) {
                            SharedPreferences prefs = null;
                            // Favorites are read only while fragment.n() is true and fragment.g()
                            // is non-null; otherwise an empty set is used and no item starts
                            // selected.
                            if (fragment.n() && fragment.g() != null) {
                                prefs = fragment.g().getSharedPreferences("FAVORITES", Context.MODE_PRIVATE);
                            }
                            Set<String> favorites = (prefs != null) ? prefs.getStringSet("favoriteWallpapers", new HashSet<>()) : new HashSet<>();

                            // Build ArrayList<WallpaperItem>
                            fragment.wallpapers = new ArrayList<>();
                            // fragment.wallpapers was just replaced by a new list, not cleared,
                            // and it is fully filled before action 1 is posted. Example: URLs a, b
                            // and c with favorites {b} give items a, b and c, where only b has
                            // selected set.
                            for (String url : wallpapers) {
                                WallpaperItem item = new WallpaperItem(url);
                                if (favorites.contains(url)) {
                                    item.selected = true;
                                }
                                fragment.wallpapers.add(item);
                            }

                            // Codes posted to the fragment: 1 for a non-empty list, 2 for an empty
                            // list, and 3 for an unsuccessful response, a null body or any
                            // exception.
                            fragment.runOnUiThreadSafely(new FragmentActionRunnable(fragment, 1));
                        } else {
                            fragment.runOnUiThreadSafely(new FragmentActionRunnable(fragment, 2));
                        }
                    } else {
                        fragment.runOnUiThreadSafely(new FragmentActionRunnable(fragment, 3));
                    }

                } catch (Exception e) {
                    Log.e("FragmentOnlineWallpaper", "Error loading wallpapers for category: ".concat(category), e);
                    fragment.runOnUiThreadSafely(new FragmentActionRunnable(fragment, 3));
                }
                break;
            }
            case 11: {
                WallpaperListFragment cfr = (WallpaperListFragment)target;
                Context ctx1 = cfr.g();
                // Returns from run, so nothing is posted, when cfr.g() is null or cfr.n() is
                // false.
                if (ctx1 == null || !cfr.n())
                    return;
                String[] files = null;
                try {
                    // An IOException is swallowed and leaves files null, which falls through to
                    // the empty list below.
                    files = ctx1.getAssets().list("wallpapers");
                } catch (IOException iOException) {}
                if (files != null) {
                    cfr.items = new ArrayList<String>(Arrays.asList(files));
                } else {
                    cfr.items = new ArrayList<String>();
                    Log.d("FragmentCategory", "No categories found.");
                }
                // payload must be a Handler; UiPostTask kind 8 is posted only after cfr.items has
                // been assigned.
                UiPostTask task = new UiPostTask(8, cfr);
                ((Handler)payload).post(task);
                break;
            }

            // Target is the adapter whose context is used for both the drawable and the toast;
            // payload is the Spinner whose background is reset.
            case 10: {
                Context ctx = ((FavoritesAdapter)target).context;
                Drawable defaultBackground = a_2.b(ctx, R.drawable.home_spinner_background);
                ((Spinner)payload).setBackground(defaultBackground);
                Toast.makeText(ctx, "Removed from your favorites", Toast.LENGTH_SHORT).show();
                break;
            }

            // Hides the info layout, then either shows the shared interstitial held in GoToContent
            // or, when none is loaded, loads the bitmap at once with the size preset from payload.
            case 9: {
                ViewPagerFullActivity activity = (ViewPagerFullActivity)target;
                activity.infoLayout.setVisibility(View.GONE);
                InterstitialAd interstitialAd = GoToContent.interstitialAd;
                String sizePreset = (String)payload;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    // The callback carries the activity, the preset and mode 1; kind 4 follows the
                    // same pattern with mode 0 and the fullscreen activity.
                    GoToContent.interstitialAd.setFullScreenContentCallback(new InterstitialReloadCallback(activity, sizePreset, 1));
                } else {
                    activity.loadWallpaperBitmap(sizePreset);
                }
                break;
            }

        // target must be a Context and payload the message String.
        case 8: {
                Toast.makeText((Context)target, (String)payload, Toast.LENGTH_SHORT).show();
                break;
            }
            // Native-ad failure for GoToContent: logs the LoadAdError message, then empties and
            // hides the native_ad container so no blank slot remains; a missing container is
            // ignored.
            case 7: {
                AdLoadErrorListener loadErrorListener = (AdLoadErrorListener)target;
                Log.e("AdLoader", "Failed to load ad: " + ((LoadAdError)payload).getMessage());
                GoToContent goToContent = (GoToContent)loadErrorListener.owner;
                FrameLayout adContainer2 = (FrameLayout)goToContent.findViewById(R.id.native_ad);
                if(adContainer2 != null) {

                    adContainer2.removeAllViews();
                    adContainer2.setVisibility(View.GONE);
                }
                break;
            }
            // payload is a WeakReference to the context; a cleared reference yields null, which
            // fails instanceof and takes the else branch. Loading starts only for an Activity that
            // is neither finishing nor destroyed.
            case 6: {
                GoToContent goToContent = (GoToContent)target;
                WeakReference<?> weakRef = (WeakReference<?>)payload;

                Context context2 = (Context)weakRef.get();

                if (context2 instanceof Activity) {
                    Activity actV = (Activity) context2;
                    if (actV.isFinishing() || actV.isDestroyed()) {
                        Log.e("AdLoader", "Activity is finishing or destroyed, skipping ad load");
                    } else {
                        // The loaded ad and any failure go to NativeAdListener and
                        // AdLoadErrorListener, each built with the GoToContent instance, mode 0
                        // and the live activity.
                        new AdLoader.Builder(context2, goToContent.getString(R.string.menu_native_unit_id))
                                .forNativeAd(new NativeAdListener(goToContent, 0, actV))
                                .withAdListener(new AdLoadErrorListener(goToContent, 0, actV))
                                .build()
                                .loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    Log.e("AdLoader", "Context is null or not an Activity, skipping ad load");
                }
                break;
            }
            case 5: {
                GoToContent activity = (GoToContent)target;

                // Binds the NativeAd in payload into the medium layout inside native_ad; when that
                // container is missing, only an error is logged.
                FrameLayout adContainer1 = (FrameLayout)activity.findViewById(R.id.native_ad);
                if(adContainer1!=null){
                    NativeAdView adView2 = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_medium, adContainer1, false);
                    // Each registered view comes from the inflated native_ad_medium layout, and
                    // the getters below assume every one of these ids exists there.
                    adView2.setMediaView((MediaView) adView2.findViewById(R.id.ad_video));
                    adView2.setHeadlineView(adView2.findViewById(R.id.native_headline));
                    adView2.setBodyView(adView2.findViewById(R.id.native_body));
                    adView2.setCallToActionView(adView2.findViewById(R.id.native_call_to_action));
                    adView2.setIconView(adView2.findViewById(R.id.native_app_icon));
                    adView2.setStarRatingView(adView2.findViewById(R.id.native_stars));
                    adView2.setAdvertiserView(adView2.findViewById(R.id.native_advertiser));
                    ((TextView)adView2.getHeadlineView()).setText(((NativeAd)payload).getHeadline());
                    adView2.getMediaView().setMediaContent(((NativeAd)payload).getMediaContent());
                    adView2.setAdChoicesView((AdChoicesView)adView2.findViewById(R.id.ad_choices_view));

                    // A missing body or call to action becomes INVISIBLE, keeping its space in the
                    // layout, while a missing icon becomes GONE and collapses it.
                    if (((NativeAd)payload).getBody() == null) {
                        adView2.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView2.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView)adView2.getBodyView()).setText(((NativeAd)payload).getBody());
                    }

                    if (((NativeAd)payload).getCallToAction() == null) {
                        adView2.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView2.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button)adView2.getCallToActionView()).setText(((NativeAd)payload).getCallToAction());
                    }

                    if (((NativeAd) payload).getIcon() == null) {
                        adView2.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView)adView2.getIconView()).setImageDrawable(((NativeAd)payload).getIcon().getDrawable());
                        adView2.getIconView().setVisibility(View.VISIBLE);
                    }

                    // Advertiser and stars share a slot: with an advertiser, the stars are GONE;
                    // without one, the stars show only if a rating exists and otherwise stay
                    // INVISIBLE beside the INVISIBLE advertiser.
                    if (((NativeAd)payload).getAdvertiser() == null) {
                        adView2.getAdvertiserView().setVisibility(View.INVISIBLE);
                        if (((NativeAd)payload).getStarRating() != null) {
                            ((RatingBar)adView2.getStarRatingView()).setRating(((NativeAd)payload).getStarRating().floatValue());
                            adView2.getStarRatingView().setVisibility(View.VISIBLE);
                        } else {
                            adView2.getStarRatingView().setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((TextView)adView2.getAdvertiserView()).setText(((NativeAd)payload).getAdvertiser());
                        adView2.getAdvertiserView().setVisibility(View.VISIBLE);
                        adView2.getStarRatingView().setVisibility(View.GONE);
                    }
                    // setNativeAd comes after every view is filled, and the container's old views
                    // are removed before the new one is added, so the container holds exactly this
                    // one ad view.
                    adView2.setNativeAd((NativeAd) payload);
                    adContainer1.removeAllViews();
                    adContainer1.addView(adView2);
                    adContainer1.setVisibility(View.VISIBLE);

                }else {
                    Log.e("AdLoader", "Ad container is null");
                }

                break;
            }
            // Same flow as kind 9 for the fullscreen online activity: hide waitingLayout, then
            // either show the interstitial with mode 0 or load the current image directly.
            case 4: {
                FullscreenActivityOnline obj = ((FullscreenActivityOnline)target);
                obj.waitingLayout.setVisibility(View.GONE);
                InterstitialAd ads = GoToContent.interstitialAd;

                String sizePreset = (String)payload;

                if(ads!=null){
                    ads.show(obj);
                    GoToContent.interstitialAd.setFullScreenContentCallback(new InterstitialReloadCallback(obj,sizePreset,0));
                }else{
                    obj.loadCurrentImage(sizePreset);
                }
                break;
            }
            // Failure path for the listing activity's ad: logs the error, then clears and hides
            // ad_container on the listener's activity.
            case 3: {
                AdFailureListener failureListener = (AdFailureListener)target;
                Log.e("AdLoader", "Failed to load ad: " + ((LoadAdError)payload).getMessage());

                FrameLayout adContainer3 = (FrameLayout)failureListener.activity.findViewById(R.id.ad_container);
                if(adContainer3!=null){
                    adContainer3.removeAllViews();
                    adContainer3.setVisibility(View.GONE);
                }

                break;
            }
            // Binds the NativeAd in payload into the unified menu layout inside ad_container,
            // logging an error instead when the container is missing.
            case 2: {
                CategoryListingActivity activity = (CategoryListingActivity)this.target;

                final FrameLayout adContainer = activity.findViewById(R.id.ad_container);
                if (adContainer != null) {
                    LayoutInflater inflater = activity.getLayoutInflater();
                    NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.menu_native_ad_unified, adContainer, false);

                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setAdChoicesView((AdChoicesView) adView.findViewById(R.id.ad_choices_view));

                    // Headline and body are marked selected after their text is set; a TextView
                    // scrolls as a marquee only while selected, if the layout enables that mode.
                    NativeAd currentNativeAd =(NativeAd)payload;

                    if(currentNativeAd.getAdChoicesInfo() == null){
                        adView.setAdChoicesView(adView.getAdChoicesView());
                    }

                    ((TextView) adView.getHeadlineView()).setText(currentNativeAd.getHeadline());
                    ((TextView) adView.getHeadlineView()).setSelected(true);

                    if (currentNativeAd.getIcon() == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(currentNativeAd.getIcon().getDrawable());
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }

                    // Unlike the medium layout, a missing advertiser or body here becomes GONE and
                    // collapses its space; only the call to action uses INVISIBLE.
                    if (currentNativeAd.getAdvertiser() != null) {
                        ((TextView)adView.getAdvertiserView()).setText(currentNativeAd.getAdvertiser());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        adView.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        adView.getAdvertiserView().setVisibility(View.GONE);
                    }

                    if (currentNativeAd.getBody() != null) {
                        ((TextView) adView.getBodyView()).setText(currentNativeAd.getBody());
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setSelected(true);
                    } else {
                        adView.getBodyView().setVisibility(View.GONE);
                    }

                    // Stars show only when there is no advertiser and a rating exists; for the
                    // advertiser case this repeats the GONE set above.
                    if (currentNativeAd.getAdvertiser() != null || currentNativeAd.getStarRating() == null) {
                        adView.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        ((RatingBar) adView.getStarRatingView()).setRating(currentNativeAd.getStarRating().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (currentNativeAd.getCallToAction() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button)adView.getCallToActionView()).setText(currentNativeAd.getCallToAction());
                    }

                    adView.setNativeAd(currentNativeAd);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.setVisibility(View.VISIBLE);

                } else {
                    Log.e("AdLoader", "Ad container is null");
                }
                break;
            }


            // payload must be a Typeface, which is handed to h on the b_2 target.
            case 0: {
                Typeface typeface = (Typeface)payload;
                ((b_2)target).h(typeface);
                break;
            }

            // payload is a WeakReference to the context. A cleared reference logs and skips the
            // load; otherwise the Ad_ID unit is requested with listeners bound to the activity.
            case 1: {
                final CategoryListingActivity activity = (CategoryListingActivity)target;
                WeakReference<?> reference = (WeakReference<?>)payload;

                if (reference.get() == null) {
                    Log.e("AdLoader", "Context is null, activity may not be attached");
                } else {
                    new AdLoader.Builder((Context)reference.get(), activity.getString(R.string.Ad_ID))
                            .forNativeAd(new NativeAdLoadedListener(activity))
                            .withAdListener(new AdFailureListener(activity))
                            .build()
                            .loadAd(new AdRequest.Builder().build());
                }
                break;
            }
            // Any kind not listed above: payload is a Runnable and target an l_2. a() on the
            // target runs in finally, so it follows r.run() whether that returns or throws, and
            // any exception still propagates afterwards.
            default: {
                Runnable r = (Runnable)payload;
                l_2 executor = (l_2)this.target;
                try {
                    r.run();
                } finally {
                    executor.a();
                }
                break;
            }
        }
    }
}
