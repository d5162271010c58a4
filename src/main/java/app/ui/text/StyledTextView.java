/*
 * AppCompatTextView that, after applying a text appearance, may also set a line height taken from
 * that appearance. This happens only when e2.a_2.J returns true for the context and the attribute
 * shown. The size is read from index 1 and then index 2 of the appearance's attributes, and theme
 * references are followed.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class StyledTextView extends AppCompatTextView {

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);
    if (e2.a_2.J(context, 2130904180, true)) {
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(resId, s2.a_2.r);
      int lineHeight = resolveDimensionPixelSize(getContext(), typedArray, 1, 2);
      typedArray.recycle();
      // A result of -1 means neither index held a dimension, so the current line height is left
      // unchanged.
      if (lineHeight >= 0) {
        setLineHeight(lineHeight);
      }
    }
  }

  public StyledTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Returns the first dimension found at the given indices, following theme attribute references; -1 if none.
  public static int resolveDimensionPixelSize(
      Context context, TypedArray typedArray, int... attrResIds) {
    int dimensionPixelSize = -1;
    // The loop stops at the first non-negative size, so a 0 at index 1 ends the search and 0 is
    // returned.
    for (int i = 0; i < attrResIds.length && dimensionPixelSize < 0; i++) {
      int index = attrResIds[i];
      TypedValue value = new TypedValue();
      // An attribute reference is resolved against the context's theme; if the theme has no
      // dimension there, -1 results and the next index is tried.
      if (typedArray.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
        TypedArray wrappedThemeTypedArray =
            context.getTheme().obtainStyledAttributes(new int[] {value.data});
        dimensionPixelSize = wrappedThemeTypedArray.getDimensionPixelSize(0, -1);
        wrappedThemeTypedArray.recycle();
      } else {
        dimensionPixelSize = typedArray.getDimensionPixelSize(index, -1);
      }
    }
    return dimensionPixelSize;
  }
}
