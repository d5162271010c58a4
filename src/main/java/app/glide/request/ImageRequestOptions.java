/*
 * Options subclass of e_2 whose overrides call the superclass and cast the result to
 * ImageRequestOptions, so an object of another type fails with ClassCastException. withOptions
 * applies another option set to this instance through super.a. GlideRequests.t calls it on a new
 * instance when given options of another class. Unlike DrawableRequestBuilder, c_3 and clone here
 * go through super.c_3.
 */
package app.glide.request;

import F1.e_2;

import android.content.res.Resources;

import o1.g;

import q1.k_2;

import x1.d_2;
import x1.m_2;

public final class ImageRequestOptions extends e_2 {
    public final ImageRequestOptions withOptions(e_2 options) {
        return (ImageRequestOptions) super.a(options);
    }
    @Override
    public final F1.a_2 w(o1.e_2 transformation) {
        return (ImageRequestOptions) super.w(transformation);
    }
    @Override
    public final F1.a_2 d(Class type) {
        return (ImageRequestOptions) super.d(type);
    }
    @Override
    public final F1.a_2 e(k_2 strategy) {
        return (ImageRequestOptions) super.e(strategy);
    }
    @Override
    public final F1.a_2 v(g option, Object value) {
        return (ImageRequestOptions) super.v(option, value);
    }
    @Override
    public final F1.a_2 f(m_2 downsampleStrategy) {
        // Routes the strategy through v under the m_2.g_2 key instead of through super.f.
        return (ImageRequestOptions) v(m_2.g_2, downsampleStrategy);
    }
    @Override
    public final F1.a_2 m() {
        return (ImageRequestOptions) super.m();
    }
    @Override
    public final F1.a_2 n() {
        return (ImageRequestOptions) super.n();
    }
    @Override
    public final F1.a_2 k() {
        // Sets the inherited flag y directly and returns this without calling super.
        this.y = true;
        return this;
    }
    @Override
    public final F1.a_2 l() {
        return (ImageRequestOptions) super.l();
    }
    @Override
    public final F1.a_2 p(int width, int height) {
        return (ImageRequestOptions) super.p(width, height);
    }
    @Override
    public final F1.a_2 r() {
        return (ImageRequestOptions) super.r();
    }
    @Override
    public final F1.a_2 y(Resources.Theme theme) {
        return (ImageRequestOptions) super.y(theme);
    }
    @Override
    public final F1.a_2 x() {
        return (ImageRequestOptions) super.x();
    }
    @Override
    public final F1.a_2 b() {
        return (ImageRequestOptions) super.b();
    }
    @Override
    public final F1.a_2 c_3() {
        return (ImageRequestOptions) super.c_3();
    }
    @Override
    public final F1.a_2 B(d_2 target) {
        // Calls A with true for the given target.
        return (ImageRequestOptions) A(target, true);
    }
    @Override
    public final F1.a_2 q() {
        return (ImageRequestOptions) super.q();
    }
    @Override
    public final F1.a_2 g() {
        return (ImageRequestOptions) super.g();
    }
    @Override
    public final F1.a_2 D() {
        return (ImageRequestOptions) super.D();
    }
    @Override
    public final F1.a_2 a(F1.a_2 options) {
        return (ImageRequestOptions) super.a(options);
    }
    @Override
    public final Object clone() {
        // clone returns super.c_3's result, the same result as c_3.
        return (ImageRequestOptions) super.c_3();
    }
}
