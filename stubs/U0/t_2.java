// Stand-in for a shrunk consent-form load-failure callback.
package U0;

public interface t_2 {
    void a(D0.b_2 error);
}
