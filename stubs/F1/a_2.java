// Stand-in for Glide BaseRequestOptions: chainable request options; keeps size, transformations and option values.
package F1;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class a_2 implements Cloneable {
    // Auto-clone/lock flag the app's subclasses set directly.
    public boolean y;
    // p(w, h): the size the image is scaled to; 0 keeps the source size.
    public int overrideWidth;
    public int overrideHeight;
    public ArrayList<x1.d_2> transformations = new ArrayList<>();
    public HashMap<Object, Object> options = new HashMap<>();

    // Copies what the other options set into these ones.
    protected final void mergeFrom(a_2 other) {
        if (other == null || other == this) {
            return;
        }
        // Only a positive pair merges here; Glide's apply copies any override the other options
        // set.
        if (other.overrideWidth > 0 && other.overrideHeight > 0) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        transformations.addAll(other.transformations);
        options.putAll(other.options);
    }

    // apply(options)
    public a_2 a(a_2 other) {
        mergeFrom(other);
        return this;
    }

    // transform(transformation, required)
    public a_2 A(x1.d_2 transformation, boolean required) {
        if (transformation != null) {
            // Transforms pile up here; in Glide a later one replaces the earlier.
            transformations.add(transformation);
        }
        return this;
    }

    // transform(transformation)
    public a_2 B(x1.d_2 transformation) {
        return A(transformation, true);
    }

    // override(width, height)
    public a_2 p(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    // set(option, value)
    public a_2 v(o1.g option, Object value) {
        options.put(option, value);
        return this;
    }

    // downsample(strategy)
    public a_2 f(x1.m_2 strategy) {
        return v(x1.m_2.g_2, strategy);
    }

    // signature(key)
    public a_2 w(o1.e_2 key) {
        options.put("signature", key);
        return this;
    }

    // decode(resourceClass)
    public a_2 d(Class resourceClass) {
        // Ignored here; Glide decodes to this class.
        return this;
    }

    // diskCacheStrategy(strategy)
    public a_2 e(q1.k_2 strategy) {
        options.put("diskCacheStrategy", strategy);
        return this;
    }

    // theme(theme)
    public a_2 y(Resources.Theme theme) {
        return this;
    }

    // Flag setters (crop/fit/animate/cache switches); no effect on loading here.
    public a_2 b() {
        return this;
    }

    public a_2 g() {
        return this;
    }

    public a_2 h() {
        return this;
    }

    public a_2 k() {
        y = true;
        return this;
    }

    public a_2 l() {
        return this;
    }

    public a_2 m() {
        return this;
    }

    public a_2 n() {
        return this;
    }

    public a_2 q() {
        return this;
    }

    public a_2 r() {
        return this;
    }

    public a_2 x() {
        return this;
    }

    public a_2 D() {
        return this;
    }

    // A copy with its own lists.
    public a_2 c_3() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.transformations = new ArrayList<>(transformations);
            copy.options = new HashMap<>(options);
            copy.y = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object clone() {
        return c_3();
    }
}
