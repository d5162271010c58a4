package tasks;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import rate.OnClickButtonListener;

/**
 * Kind 8 is the consent request's parameters, kind 10 the fullscreen pagers' page transformer
 * (a page fades and shrinks slightly as it slides away), kind 28 the rate prompt's button listener.
 */
public final class ConfigurableTask implements ViewPager.PageTransformer, OnClickButtonListener {
    public final int kind;

    public ConfigurableTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        // One page away, alpha is 0.5 and scale 0.9, and pages further out stay at those values.
        float offset = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - offset * 0.5f);
        page.setScaleX(1f - offset * 0.1f);
        page.setScaleY(1f - offset * 0.1f);
    }

    @Override
    public final void onClickButton(int which) {
        // Every kind only logs the button; nothing else happens.
        Log.d("RateDialog", "Rate prompt button: " + which);
    }
}
