// Stand-in for a shrunk Lottie keyframe: c() tells whether it is static.
package l1;

public class a_2 {
    public boolean c() {
        return false;
    }
}
