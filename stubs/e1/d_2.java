// Stand-in for AndroidX CardView's delegate (compile-only; app/util/AppHelpers): holds the card background and the card.
package e1;

public class d_2 {
    // The card's background drawable.
    public Object m;
    // The card view.
    public Object n;

    // Sets the card's content padding.
    public void G(int left, int top, int right, int bottom) {
    }
}
