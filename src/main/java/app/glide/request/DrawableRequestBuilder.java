/*
 * Request builder subclass whose overrides each cast their result to DrawableRequestBuilder. Most
 * overrides call the matching superclass method and cast. A few reroute: Q and P both go through
 * R, f goes through v with the m_2.g_2 key, B goes through A with true, c_3 and clone reuse I_4,
 * and a reuses F_4. Instances are created by GlideRequests.i.
 */
package app.glide.request;

import com.bumptech.glide.request.RequestListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.l_2;
import com.bumptech.glide.RequestManager;

import o1.e_2;
import o1.g;

import q1.k_2;

import x1.d_2;
import x1.m_2;

public final class DrawableRequestBuilder extends l_2 {
    public DrawableRequestBuilder(com.bumptech.glide.b_2 glide, RequestManager requestManager, Class classModel, Context context) {
        super(glide, requestManager, classModel, context);
    }

    @Override
    public final l_2 F_4(F1.a_2 options) {
        // The cast throws ClassCastException if super returns anything other than a
        // DrawableRequestBuilder; the same holds for every cast in this class.
        return (DrawableRequestBuilder) super.F_4(options);
    }

    @Override
    public final l_2 I_4() {
        return (DrawableRequestBuilder) super.I_4();
    }

    @Override
    public final l_2 Q(String string) {
        // String input is routed to R directly instead of to super.Q.
        return (DrawableRequestBuilder) R(string);
    }

    @Override
    public final l_2 P(Object o) {
        // Takes the same route as Q, for any object.
        return (DrawableRequestBuilder) R(o);
    }

    @Override
    public final l_2 N(Uri uri) {
        return (DrawableRequestBuilder) super.N(uri);
    }

    @Override
    public final l_2 O(Integer id) {
        return (DrawableRequestBuilder) super.O(id);
    }

    @Override
    public final l_2 M(Bitmap model) {
        return (DrawableRequestBuilder) super.M(model);
    }

    @Override
    public final l_2 E(RequestListener callback) {
        return (DrawableRequestBuilder) super.E(callback);
    }

    @Override
    public final l_2 L(RequestListener callback) {
        return (DrawableRequestBuilder) super.L(callback);
    }

    @Override
    public final F1.a_2 h() {
        return (DrawableRequestBuilder) super.h();
    }

    @Override
    public final F1.a_2 w(e_2 transformation) {
        return (DrawableRequestBuilder) super.w(transformation);
    }

    @Override
    public final F1.a_2 d(Class type) {
        return (DrawableRequestBuilder) super.d(type);
    }

    @Override
    public final F1.a_2 e(k_2 strategy) {
        return (DrawableRequestBuilder) super.e(strategy);
    }

    @Override
    public final F1.a_2 v(g option, Object value) {
        return (DrawableRequestBuilder) super.v(option, value);
    }

    @Override
    public final F1.a_2 f(m_2 downsampleStrategy) {
        // Stores the strategy as the value of the option m_2.g_2 through v, so it follows the same
        // path as v.
        return (DrawableRequestBuilder) v(m_2.g_2, downsampleStrategy);
    }

    @Override
    public final F1.a_2 m() {
        return (DrawableRequestBuilder) super.m();
    }

    @Override
    public final F1.a_2 n() {
        return (DrawableRequestBuilder) super.n();
    }

    @Override
    public final F1.a_2 k() {
        // Sets the inherited flag y and returns this without calling super, unlike the overrides
        // around it.
        this.y = true;
        return this;
    }

    @Override
    public final F1.a_2 l() {
        return (DrawableRequestBuilder) super.l();
    }

    @Override
    public final F1.a_2 p(int width, int height) {
        return (DrawableRequestBuilder) super.p(width, height);
    }

    @Override
    public final F1.a_2 r() {
        return (DrawableRequestBuilder) super.r();
    }

    @Override
    public final F1.a_2 y(Resources.Theme theme) {
        return (DrawableRequestBuilder) super.y(theme);
    }

    @Override
    public final F1.a_2 x() {
        return (DrawableRequestBuilder) super.x();
    }

    @Override
    public final F1.a_2 b() {
        return (DrawableRequestBuilder) super.b();
    }

    @Override
    public final F1.a_2 c_3() {
        // Reaches I_4, the same method used by I_4 and clone.
        return (DrawableRequestBuilder) super.I_4();
    }

    @Override
    public final F1.a_2 B(d_2 target) {
        // Calls A with true for the given target.
        return (DrawableRequestBuilder) A(target, true);
    }

    @Override
    public final F1.a_2 q() {
        return (DrawableRequestBuilder) super.q();
    }

    @Override
    public final F1.a_2 g() {
        return (DrawableRequestBuilder) super.g();
    }

    @Override
    public final F1.a_2 D() {
        return (DrawableRequestBuilder) super.D();
    }

    @Override
    public final F1.a_2 a(F1.a_2 options) {
        // Goes through F_4, so a and F_4 share one path.
        return (DrawableRequestBuilder) super.F_4(options);
    }

    @Override
    public final Object clone() {
        // clone returns super.I_4's result, the same result as I_4 and c_3.
        return (DrawableRequestBuilder) super.I_4();
    }
}
