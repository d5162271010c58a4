// Stand-in for a shrunk Lottie keyframe animation base.
package b1;

public abstract class e_2 {
}
