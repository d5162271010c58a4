// Stand-in helper for the library views (CardView, TabLayout): reads one app attribute (e.g. cardCornerRadius) from a layout by name.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttrs {
    private StyledAttrs() {
    }

    // The attribute's values as styled by the context's theme, or null when the app declares no such attribute.
    private static TypedArray read(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        // The library reads these attributes through its own compiled styleable ids; this stub
        // looks each one up by name at runtime.
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[] {id});
    }

    public static float dimension(Context context, AttributeSet attrs, String name, float fallback) {
        TypedArray values = read(context, attrs, name);
        if (values == null) {
            return fallback;
        }
        try {
            return values.getDimension(0, fallback);
        } catch (RuntimeException e) {
            return fallback;
        } finally {
            values.recycle();
        }
    }

    public static int color(Context context, AttributeSet attrs, String name, int fallback) {
        TypedArray values = read(context, attrs, name);
        if (values == null) {
            return fallback;
        }
        try {
            return values.getColor(0, fallback);
        } catch (RuntimeException e) {
            return fallback;
        } finally {
            values.recycle();
        }
    }

    public static boolean bool(Context context, AttributeSet attrs, String name, boolean fallback) {
        TypedArray values = read(context, attrs, name);
        if (values == null) {
            return fallback;
        }
        try {
            return values.getBoolean(0, fallback);
        } catch (RuntimeException e) {
            return fallback;
        } finally {
            values.recycle();
        }
    }
}
