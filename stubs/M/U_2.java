// Stand-in for androidx.core ViewCompat's static state: the view-to-animator map.
package M;

import java.util.WeakHashMap;

public final class U_2 {
    public static WeakHashMap a = null;
}
