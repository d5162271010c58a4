// Stand-in for androidx.appcompat.view.menu MenuBuilder (compile-only): a menu type only named by callbacks.
package i;

public class l_2 {
}
