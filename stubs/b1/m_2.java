// Stand-in for a shrunk Lottie keyframe animation: holds its keyframes.
package b1;

import java.util.List;

public final class m_2 extends e_2 {
    public final List keyframes;

    public m_2(List keyframes) {
        this.keyframes = keyframes;
    }
}
