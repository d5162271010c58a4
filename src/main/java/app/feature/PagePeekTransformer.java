package app.feature;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Kind 7 fades MainActivity's pages as they slide; kind 11 shrinks the Editors Choice pages
 * beside the current one so they peek in smaller.
 */
public final class PagePeekTransformer implements ViewPager2.PageTransformer {
    public final int kind;

    public PagePeekTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        // Clamping at 1 stops pages further away from fading or shrinking more. For example,
        // position -2.5 gives offset 1.
        float offset = Math.min(1f, Math.abs(position));
        switch (kind) {
            case 7:
                // Alpha runs from 1 on the current page to 0.7 one page away.
                page.setAlpha(1f - offset * 0.3f);
                return;
            default:
                // Scale runs from 1 to 0.85. For example, position 0.5 gives 0.925.
                float scale = 1f - offset * 0.15f;
                page.setScaleX(scale);
                page.setScaleY(scale);
        }
    }
}
