// Stand-in for Lottie's LottieAnimationView: a plain ImageView that records play/pause (no renderer).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

public class LottieAnimationView extends ImageView {
    // Actions the user has taken (Y0.h_2 values).
    public final Set y = new HashSet();
    public final LottieDrawable s = new LottieDrawable();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        y.add(Y0.h_2.PLAY_OPTION);
        s.k();
    }

    public void pauseAnimation() {
        s.pause();
    }

    public boolean isAnimating() {
        return s.playing;
    }
}
