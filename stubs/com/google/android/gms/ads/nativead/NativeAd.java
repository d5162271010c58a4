// Stand-in for the Mobile Ads NativeAd: the assets of a native ad (only a test builds one, see MobileAds).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Concrete here with a public constructor, unlike the SDK's abstract NativeAd, which only the SDK
 * builds.
 */
public class NativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final String advertiser;
    public final Image icon;
    public final Double starRating;
    public final MediaContent mediaContent;
    public AdChoicesInfo adChoicesInfo;
    public boolean destroyed;

    /** Any asset may be null (the app hides its view). */
    public NativeAd(String headline, String body, String callToAction, String advertiser,
                    Drawable icon, Double starRating, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.icon = icon == null ? null : new Image(icon);
        this.starRating = starRating;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return starRating;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public AdChoicesInfo getAdChoicesInfo() {
        return adChoicesInfo;
    }

    /**
     * Only records the call in destroyed, where the SDK frees the ad's resources.
     */
    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public static class AdChoicesInfo {
        public final CharSequence text;

        public AdChoicesInfo(CharSequence text) {
            this.text = text;
        }

        public CharSequence getText() {
            return text;
        }
    }
}
