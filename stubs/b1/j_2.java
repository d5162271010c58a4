// Stand-in for a shrunk Lottie static keyframe animation: holds its keyframes.
package b1;

import java.util.List;

public final class j_2 extends e_2 {
    public final int kind;
    public final List keyframes;

    public j_2(int kind, List keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}
