// Stand-in for a shrunk page/scroll event callback interface.
package l2;

public interface K_2 {
    void g(int i);

    void o(int i);

    void q(int i, float f);
}
