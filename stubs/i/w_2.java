// Stand-in for androidx.appcompat.view.menu MenuPresenter.Callback (compile-only): menu closed / sub-menu opened.
package i;

public interface w_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean j(l_2 subMenu);
}
