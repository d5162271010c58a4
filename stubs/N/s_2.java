// Stand-in for a shrunk androidx accessibility view-command interface.
package N;

import android.view.View;

public interface s_2 {
    boolean d(View view);
}
