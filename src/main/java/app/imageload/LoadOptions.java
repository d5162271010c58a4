package app.imageload;

import F1.e_2;

import x1.d_2;

/**
 * Request options with a bitmap transformation added.
 */
public final class LoadOptions extends e_2 {
    /**
     * Both arguments pass through unchanged, and A's result is returned as is.
     */
    public final F1.a_2 applyTransformation(d_2 transformation, boolean required) {
        return A(transformation, required);
    }
}
