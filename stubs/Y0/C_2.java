// Stand-in for Lottie's LottieResult: a parsed composition (a) or the error (b).
package Y0;

public final class C_2 {
    public final Object a;
    public final Throwable b;

    public C_2(Object value, Throwable error) {
        this.a = value;
        this.b = error;
    }
}
