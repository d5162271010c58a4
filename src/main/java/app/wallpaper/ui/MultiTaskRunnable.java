package app.wallpaper.ui;

import com.WelvaNex.V29_5G.R;

import anim.FlyAnimationListener;
import app.image.ImageTransformation;
import app.imageload.LoadOptions;

import ads.AdLoadErrorListener;
import ads.NativeAdListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.emoji2.text.q_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one of several jobs chosen by taskType, casting the untyped fields differently in each
 * branch. Cases 0 and 3 request a native ad for the wallpaper list or the More screen, handing the
 * same weak container reference to a success listener and a failure listener. Cases 1 and 4 bind a
 * loaded NativeAd into that screen's container view. Case 2 flies a copy of a tapped wallpaper
 * image toward the category spinner, and the default branch resolves font metadata and starts its
 * load on a supplied executor, reporting any failure to a callback.
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object contextRef;   // first task argument
    public final Object extraRef;     // second task argument
    public final int taskType;        // determines what to do
    /**
     * Object the task acts on: a WallpaperListFragment in cases 0 and 1, a
     * WallpaperCategoriesFragment in case 2, a MoreFragment in cases 3 and 4, and the emojiCompat
     * object in the default branch.
     */
    public final Object payload;

    /**
     * @param taskType  0/3 = ad loading, 1/4 = ad displaying, 2 = image fly animation, other = emoji font loading
     * @param payload   fragment or other object the task works on
     * @param contextRef first task argument (WeakReference, ImageView or loader callback)
     * @param extraRef   second task argument (WeakReference, NativeAd, Spinner or executor)
     */
    public MultiTaskRunnable(final Object payload, Object contextRef, Object extraRef, final int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.contextRef = contextRef;
        this.extraRef = extraRef;
    }

    @Override
    public void run() {
        // Nothing is checked at construction, so a task built with arguments of the wrong types
        // fails with ClassCastException only here, when its branch casts them.
        switch (taskType) {
            case 0: {
                WallpaperListFragment fragment =(WallpaperListFragment)payload;

                // Returns without requesting an ad when n() is false or either weak reference has
                // been cleared, so no load is started for a context or container that has been
                // collected.
                if (!fragment.n() || ((WeakReference<?>) contextRef).get() == null || ((WeakReference<?>) extraRef).get() == null)
                    return;

                // Case 0 uses the native_unit_id resource and case 3 uses home_native_unit_id; the
                // resources come from the fragment's J() result, not from the weakly held context.
                String strNativeAdunit = fragment.J().getResources().getString(R.string.native_unit_id);
                // The context comes from contextRef, while extraRef, the weak reference to the
                // container, goes to both listeners with kind 1, so success and failure are
                // handled against the same container.
                AdLoader unitadLoader = new AdLoader.Builder((Context) ((WeakReference<?>) contextRef).get(), strNativeAdunit)
                        .forNativeAd(new NativeAdListener(fragment, 1, (WeakReference) extraRef))
                        .withAdListener(new AdLoadErrorListener(fragment, 1, (WeakReference) extraRef))
                        .build();
                // loadAd returns at once; the outcome arrives later through the two listeners
                // registered above.
                unitadLoader.loadAd(new AdRequest.Builder().build());
                break;
            }

            case 1: {
                WallpaperListFragment fragment = (WallpaperListFragment)payload;

                // Here contextRef is a weak reference to the root view that holds the imgAd frame,
                // and extraRef is the loaded NativeAd rather than a reference.
                final WeakReference<View> container = (WeakReference<View>) contextRef;


                // A view that is gone leaves no container, and the ad is not bound.
                View root = container.get();
                FrameLayout adContainer = root == null ? null : root.findViewById(R.id.imgAd);
                NativeAd nativead = (NativeAd) extraRef;

                if (adContainer != null) {
                    // fragment.U is filled from y(null) only the first time and reused afterwards;
                    // its inflate result is cast to NativeAdView, so the pic_ads layout must have
                    // a NativeAdView at its root.
                    if (fragment.U == null) {
                        fragment.U = fragment.y(null);
                    }

                    // Inflated with attachToRoot false, so nothing enters the container until the
                    // finished view is added after binding.
                    NativeAdView adView = (NativeAdView) fragment.U.inflate(R.layout.pic_ads, adContainer, false);

                    // Every asset view is registered on the NativeAdView before the setNativeAd
                    // call below, so the SDK receives the full set of views together with the ad.
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

                    adView.setBodyView(adView.findViewById(R.id.ad_body));

                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));

                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

                    adView.setAdChoicesView(adView.findViewById(R.id.imgAdChoice));

                    if (nativead.getAdChoicesInfo() == null) {
                        adView.setAdChoicesView(adView.getAdChoicesView());
                    }

                    TextView adHeadlineText = (TextView) (adView.getHeadlineView());
                    adHeadlineText.setText(nativead.getHeadline());
                    adHeadlineText.setSelected(true);
                    if (nativead.getIcon() == null) {
                        (adView.getIconView()).setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(nativead.getIcon().getDrawable());
                        ((ImageView) adView.getIconView()).setVisibility(View.VISIBLE);
                    }

                    // Advertiser and star rating take turns: with an advertiser, its name shows
                    // and the stars are hidden, and the stars show only when the advertiser is
                    // null and a rating exists. An ad with no advertiser and rating 4.5 therefore
                    // shows a RatingBar set to 4.5 and hides the advertiser text.
                    if (nativead.getAdvertiser() != null) {

                        ((TextView) adView.getAdvertiserView()).setText(nativead.getAdvertiser());

                        ((TextView) adView.getAdvertiserView()).setVisibility(View.VISIBLE);
                        (adView.getStarRatingView()).setVisibility(View.GONE);
                    } else {
                        (adView.getAdvertiserView()).setVisibility(View.GONE);
                    }
                    // A missing body is made GONE, so the layout closes the gap, while a missing
                    // call to action below is made INVISIBLE and keeps its space.
                    if (nativead.getBody() != null) {

                        TextView adBodyView = (TextView) (adView.getBodyView());
                        adBodyView.setText(nativead.getBody());
                        adBodyView.setVisibility(View.VISIBLE);
                        adBodyView.setSelected(true);
                    } else {
                        (adView.getBodyView()).setVisibility(View.GONE);
                    }

                    if (nativead.getAdvertiser() == null && nativead.getStarRating() != null) {
                        ((RatingBar) adView.getStarRatingView()).setRating(nativead.getStarRating().floatValue());

                        (adView.getStarRatingView()).setVisibility(View.VISIBLE);
                    } else {
                        (adView.getStarRatingView()).setVisibility(View.GONE);
                    }
                    if (nativead.getCallToAction() == null) {
                        (adView.getCallToActionView()).setVisibility(View.INVISIBLE);
                    } else {
                        (adView.getCallToActionView()).setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativead.getCallToAction());
                    }
                    adView.setNativeAd(nativead);

                    // Clearing first makes a repeated bind replace the previous ad instead of
                    // stacking a second view beside it.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.setVisibility(View.VISIBLE);

                } else {
                    // Without a container the ad is only logged and is never attached to any view.
                    Log.e("AdLoader", "Ad container is null");
                }
                break;
            }

            case 2: {
                // In this case contextRef is the tapped wallpaper ImageView and extraRef is the
                // destination Spinner; both positions are read in window coordinates as {x, y}
                // pairs.
                WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) payload;
                int[] startXY = new int[2];
                int[] endXY = new int[2];
                ImageView wallpaperImageView = (ImageView) contextRef;
                wallpaperImageView.getLocationInWindow(startXY);
                ((Spinner) extraRef).getLocationInWindow(endXY);

                // The flying image is a new ImageView built from the source's context, so the
                // original wallpaper view stays where it is during the animation.
                ImageView tempImageView = new ImageView(wallpaperImageView.getContext());
                Drawable drawable = wallpaperImageView.getDrawable(); // Get drawable from ImageView

                // Only bitmap drawables are animated; any other drawable, or none, is logged and
                // skipped.
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

                    // The copy is built only when n() is true and i() is non-null; otherwise the
                    // bitmap is ignored and no animation runs.
                    if (fragment.n() && fragment.i() != null) {
                        Context context = fragment.J();

                        com.bumptech.glide.b_2.b(context).b(context).n(bitmap).F_4((LoadOptions) new LoadOptions().applyTransformation(new ImageTransformation(), true)).K(tempImageView);

                        // The copy takes the source's width and height and is placed at the
                        // source's window position; a 200 by 350 image at window (40, 300) gets
                        // those dimensions, with left margin 40 and top margin 300.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wallpaperImageView.getWidth(), wallpaperImageView.getHeight());
                        layoutParams.leftMargin = startXY[0];
                        layoutParams.topMargin = startXY[1];

                        // Add to root layout
                        if (fragment.n()) {
                            ViewGroup rootLayout = fragment.rootLayout;
                            if (rootLayout != null) {
                                rootLayout.addView(tempImageView, layoutParams);
                            }
                        }

                        // Animate the transition
                        ObjectAnimator animX = ObjectAnimator.ofFloat(tempImageView, "x", startXY[0], endXY[0]);
                        ObjectAnimator animY = ObjectAnimator.ofFloat(tempImageView, "y", startXY[1], endXY[1]);

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animX, animY);
                        animatorSet.setDuration(700);
                        animatorSet.start();

                        // FlyAnimationListener receives the fragment, kind 2 and the temporary
                        // view, which is the only handle to the copy once this method returns.
                        animatorSet.addListener(new FlyAnimationListener(fragment, 2,tempImageView));
                    }
                } else if (drawable instanceof GradientDrawable) {
                    Log.e("AnimationError", "Drawable is a GradientDrawable. Cannot cast to BitmapDrawable.");
                } else {
                    Log.e("AnimationError", "Unknown drawable type: " + (drawable == null ? null : drawable.getClass().getSimpleName()));
                }
                break;
            }


            case 3: {
                // Makes the same request as case 0 but for a MoreFragment, using the
                // home_native_unit_id ad unit and kind 2 for both listeners.
                MoreFragment fragment = (MoreFragment) payload;

                if (!fragment.n() || ((WeakReference<?>) contextRef).get() == null || ((WeakReference<?>) extraRef).get() == null)
                    return;

                Context context = (Context) ((WeakReference<?>) contextRef).get();
                String strNativeAdunit = fragment.J().getResources().getString(R.string.home_native_unit_id);
                AdLoader unitadLoader = new AdLoader.Builder(context,strNativeAdunit)
                        .forNativeAd(new NativeAdListener(fragment, 2, (WeakReference) extraRef))
                        .withAdListener(new AdLoadErrorListener(fragment, 2, (WeakReference) extraRef))
                        .build();
                unitadLoader.loadAd(new AdRequest.Builder().build());
                break;
            }

            case 4: {
                // Binds into the topnativeAd frame using the home_native_ads layout, which, unlike
                // the list layout in case 1, has a MediaView filled from the ad's media content.
                MoreFragment fragment = (MoreFragment) payload;

                final WeakReference<View> container = (WeakReference<View>) contextRef;
                View root = container.get();
                FrameLayout adContainer = root == null ? null : root.findViewById(R.id.topnativeAd);
                NativeAd nativead = (NativeAd) extraRef;

                if (adContainer != null) {
                    if (fragment.U == null) {
                        fragment.U = fragment.y(null);
                    }

                    // As in case 1, the cast requires home_native_ads to have a NativeAdView at
                    // its root, and fragment.U is filled from y(null) only while it is still null.
                    NativeAdView adView = (NativeAdView) fragment.U.inflate(R.layout.home_native_ads, adContainer, false);
                    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.home_ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.home_ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.home_ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.home_ad_app_icon));
                    adView.setStarRatingView(adView.findViewById(R.id.home_ad_stars));
                    adView.setAdvertiserView(adView.findViewById(R.id.home_ad_advertiser));

                    ((TextView) (adView.getHeadlineView())).setText(nativead.getHeadline());
                    adView.getMediaView().setMediaContent(nativead.getMediaContent());

                    adView.setAdChoicesView(adView.findViewById(R.id.imgAdChoice));
                    // Here a missing body is made INVISIBLE and holds its space, where case 1
                    // makes it GONE.
                    if (nativead.getBody() == null) {
                        (adView.getBodyView()).setVisibility(View.INVISIBLE);
                    } else {
                        (adView.getBodyView()).setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativead.getBody());
                    }

                    if (nativead.getCallToAction() == null) {
                        (adView.getCallToActionView()).setVisibility(View.INVISIBLE);
                    } else {
                        (adView.getCallToActionView()).setVisibility(View.VISIBLE);
                        ((Button) adView.getCallToActionView()).setText(nativead.getCallToAction());
                    }
                    if (nativead.getIcon() == null) {
                        (adView.getIconView()).setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(nativead.getIcon().getDrawable());
                        (adView.getIconView()).setVisibility(View.VISIBLE);
                    }
                    // With no advertiser, its view becomes INVISIBLE and the stars show only if a
                    // rating exists, otherwise they are INVISIBLE too; with an advertiser, the
                    // name shows and the stars are GONE. An ad with no advertiser and rating 3.5
                    // therefore shows a RatingBar at 3.5 beside an empty advertiser slot.
                    if (nativead.getAdvertiser() == null) {
                        (adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
                        if (nativead.getStarRating() != null) {
                            ((RatingBar) adView.getStarRatingView()).setRating(nativead.getStarRating().floatValue());

                            (adView.getStarRatingView()).setVisibility(View.VISIBLE);
                        } else {
                            (adView.getStarRatingView()).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativead.getAdvertiser());
                        (adView.getAdvertiserView()).setVisibility(View.VISIBLE);
                        (adView.getStarRatingView()).setVisibility(View.GONE);
                    }
                    // setNativeAd comes after all the binding, so every registered view already
                    // holds its asset.
                    adView.setNativeAd(nativead);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    adContainer.setVisibility(View.VISIBLE);
                } else {
                    Log.e("AdLoader", "Ad container is null");
                }

                break;
            }
            default: {
                // loads the emoji font metadata on the given executor
                androidx.emoji2.text.l_2 emojiCompat = (androidx.emoji2.text.l_2) payload;

                // contextRef is the callback that receives any failure, and extraRef is the pool
                // the loading runs on; payload holds the object whose m field is resolved.
                com.bumptech.glide.c loaderCallback = (com.bumptech.glide.c) contextRef;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) extraRef;

                try {
                    // A null result is turned into a RuntimeException, so it takes the same
                    // failure path as any error thrown while resolving or starting the load.
                    androidx.emoji2.text.g metadata = app.emoji.FontProviderResolver.resolve(emojiCompat.m);
                    if (metadata == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    q_2 fontLoader = (q_2) metadata.b;
                    // The executor is stored while holding the lock on fontLoader.o, so code that
                    // synchronizes on that object sees the assignment.
                    synchronized (fontLoader.o) {
                        fontLoader.q = executor;
                    }
                    ((androidx.emoji2.text.i_2) metadata.b).b(new androidx.emoji2.text.k_2(loaderCallback, executor));
                } catch (Throwable t) {
                    // Any Throwable goes to loaderCallback.C, and the executor is then shut down,
                    // so it accepts no further tasks after a failure.
                    loaderCallback.C(t);
                    executor.shutdown();
                }
            }
        }
    }
}
