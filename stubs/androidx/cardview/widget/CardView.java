// Stand-in for AndroidX CardView: a FrameLayout on a rounded, raised background (cardCornerRadius, cardBackgroundColor, cardElevation).
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final boolean useCompatPadding;
    private final boolean preventCornerOverlap;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(StyledAttrs.color(context, attrs, "cardBackgroundColor", Color.WHITE));
        background.setCornerRadius(StyledAttrs.dimension(context, attrs, "cardCornerRadius", 2 * density));
        setBackground(background);
        setElevation(StyledAttrs.dimension(context, attrs, "cardElevation", 2 * density));
        setClipToOutline(true);
        // AndroidX CardView pads its content for these two flags; this stub only stores them.
        useCompatPadding = StyledAttrs.bool(context, attrs, "cardUseCompatPadding", false);
        preventCornerOverlap = StyledAttrs.bool(context, attrs, "cardPreventCornerOverlap", true);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }
}
