/*
 * Two splash-screen steps for ActivityStart, chosen by kind: kind 0 shakes the logo for one
 * second, and any other kind opens GoToContent and closes the splash.
 */
package ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.WelvaNex.V29_5G.activities.ActivityStart;
import com.WelvaNex.V29_5G.activities.GoToContent;

public final class SplashTask implements Runnable {
    public final int kind;
    public final ActivityStart activity;

    public SplashTask(ActivityStart activityStart, int i) {
        this.kind = i;
        this.activity = activityStart;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Wiggle the logo
                activity.getClass();
                AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                ImageView imageView = activity.logoView;
                AnimatorSet animatorSet = new AnimatorSet();
                // Keyframes swing to ±10, ±6 and ±3 degrees and end at 0, so the shake fades out
                // and the logo ends upright.
                animatorSet.playTogether(ObjectAnimator.ofFloat(imageView, "rotation", 0.0f, 10.0f, -10.0f, 6.0f, -6.0f, 3.0f, -3.0f, 0.0f));
                // The set was just created, so it is never running at this point and always
                // starts.
                if (!animatorSet.isRunning()) {
                    animatorSet.setDuration(1000);
                    animatorSet.setInterpolator(accelerateDecelerateInterpolator);
                    animatorSet.start();
                    return;
                }
                return;
            default:
                activity.getClass();
                activity.startActivity(new Intent(activity, GoToContent.class));
                com.bumptech.glide.d_2.b(activity);
                // Finishing after the launch removes the splash from the back stack, so pressing
                // back in GoToContent cannot return to it.
                activity.finish();
                return;
        }
    }
}
