// Stand-in for a shrunk consent-form failure listener interface.
package U2;

public interface a_2 {
    void k(D0.b_2 error);
}
