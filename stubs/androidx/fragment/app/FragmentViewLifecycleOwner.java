// Stand-in for androidx.fragment.app's view lifecycle owner (Fragment.Z): the lifecycle of a fragment's view; n.c is its state.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    public final Fragment fragment;
    public LifecycleRegistry n;

    public FragmentViewLifecycleOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Makes the registry on first use. */
    public void d() {
        if (n == null) {
            n = new LifecycleRegistry(this);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        d();
        return n;
    }

    void moveTo(Lifecycle.State state) {
        d();
        n.setCurrentState(state);
    }
}
