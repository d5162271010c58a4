// Stand-in for androidx.fragment.app FragmentStore: the manager's added fragments, found by id with h(who).
package M0;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class i_2 {
    public final LinkedHashMap<String, Fragment> active = new LinkedHashMap<>();

    /** findActiveFragment. */
    public Fragment h(String who) {
        return active.get(who);
    }

    public void put(Fragment fragment) {
        active.put(fragment.who, fragment);
    }

    public void remove(Fragment fragment) {
        active.remove(fragment.who);
    }

    public ArrayList<Fragment> list() {
        return new ArrayList<>(active.values());
    }
}
