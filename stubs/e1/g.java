// Stand-in for a shrunk AndroidX page-scroll listener interface (compile-only; app/util/WrapperHolder implements it).
package e1;

public interface g {
    void g(int state);

    void o(int position);

    void q(int position, float offset);
}
