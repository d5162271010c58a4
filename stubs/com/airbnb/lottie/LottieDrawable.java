// Stand-in for Lottie's LottieDrawable: no renderer; records whether the animation is playing.
package com.airbnb.lottie;

public final class LottieDrawable {
    public boolean playing;
    public int playCount;

    // playAnimation
    public void k() {
        playing = true;
        playCount++;
    }

    public void pause() {
        playing = false;
    }
}
