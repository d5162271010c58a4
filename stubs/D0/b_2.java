// Stand-in for a shrunk consent-form error: an error code and message.
package D0;

public final class b_2 {
    public final int a;
    public final String b;

    public b_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
