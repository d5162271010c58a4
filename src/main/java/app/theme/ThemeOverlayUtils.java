/*
 * Wraps a Context in a themed context built from a theme overlay attribute. It returns the
 * original context when no overlay is set or when the context is already wrapped with the same
 * overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import h.c;

public abstract class ThemeOverlayUtils {
  public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, 2130904221};
  public static final int[] THEME_OVERLAY_ATTRS = new int[] {2130903850};

  public static Context wrapWithThemeOverlay(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int themeOverlayId = typedArray.getResourceId(0, 0);
    typedArray.recycle();

    boolean isWrappedWithSameOverlay =
        (context instanceof c && ((c) context).a == themeOverlayId);

    // Returning early avoids stacking a second wrapper with the same overlay id.
    if (themeOverlayId == 0 || isWrappedWithSameOverlay) {
      return context;
    }

    c themedContext = new c(context, themeOverlayId);

    TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int appTheme = a.getResourceId(0, 0);
    int theme = a.getResourceId(1, 0);
    a.recycle();

    // android:theme takes precedence; the second attribute is used only when the first resolves to
    // 0, and a style is applied only when one of them is nonzero.
    int selectedTheme = appTheme != 0 ? appTheme : theme;
    if (selectedTheme != 0) {
      themedContext.getTheme().applyStyle(selectedTheme, true);
    }
    return themedContext;
  }
}
