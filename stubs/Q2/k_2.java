// Stand-in for Material TabLayout.TabView: shows a tab's custom view centred and selects the tab when tapped.
package Q2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class k_2 extends LinearLayout {
    public final h_2 tab;
    private View shownCustomView;

    public k_2(Context context, h_2 tab) {
        super(context);
        this.tab = tab;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        setClipChildren(false);
    }

    // update: shows the tab's current custom view and selected state.
    public void d() {
        // Unlike Material's TabView, which shows the tab's icon and text when it has no custom
        // view, this stub shows only the custom view.
        View custom = tab.c;
        if (custom != shownCustomView) {
            if (shownCustomView != null && shownCustomView.getParent() == this) {
                removeView(shownCustomView);
            }
            if (custom != null) {
                if (custom.getParent() instanceof ViewGroup) {
                    ((ViewGroup) custom.getParent()).removeView(custom);
                }
                addView(custom);
            }
            shownCustomView = custom;
        }
        setSelected(tab.isSelected());
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!handled) {
            playSoundEffect(android.view.SoundEffectConstants.CLICK);
        }
        tab.select();
        return true;
    }
}
