// Stand-in for a shrunk Lottie animatable-value interface.
package Z1;

import java.util.List;

public interface e_2 {
    b1.e_2 p();

    List s();

    boolean w();
}
