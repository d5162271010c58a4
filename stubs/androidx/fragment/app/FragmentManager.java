// Stand-in for androidx.fragment.app FragmentManager: adds fragments (into container views) and moves them with its host's lifecycle.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;

import M0.i_2;
import host.HostActivity;

public class FragmentManager {
    /** The added fragments. */
    public final i_2 c = new i_2();
    /** Pending permission requests, oldest first. */
    public final ArrayDeque<D_2> C = new ArrayDeque<>();
    public final HostActivity host;

    public FragmentManager(HostActivity host) {
        this.host = host;
        host.o.addObserver((owner, state) -> moveAllTo(state));
    }

    /**
     * Adds the fragment. With a container, its view is made by u(...) and put into the container
     * once the host is started (at once if it already is), then F() runs. The fragment then follows
     * the host's state (B() once the host is resumed).
     */
    public void add(Fragment fragment, ViewGroup container, String tag) {
        if (fragment.added) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        // Unlike AndroidX, where an add goes through a transaction that runs later, the fragment
        // here moves to the host's state within this call.
        Lifecycle.State hostState = host.o.getCurrentState();
        if (hostState == Lifecycle.State.DESTROYED) {
            return;
        }
        fragment.host = host;
        fragment.manager = this;
        fragment.tag = tag;
        fragment.container = container;
        fragment.added = true;
        fragment.state = Lifecycle.State.CREATED;
        c.put(fragment);
        moveTo(fragment, hostState);
    }

    /** Shows an added fragment's view in another container (made there if it is not made yet). */
    public void placeIn(Fragment fragment, ViewGroup container) {
        fragment.container = container;
        View view = fragment.P;
        if (view != null) {
            if (view.getParent() != container) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                container.addView(view);
            }
        } else if (fragment.added && fragment.state.isAtLeast(Lifecycle.State.STARTED)) {
            createView(fragment, container);
        }
    }

    /** Destroys the fragment (view first) and takes it out of this manager. */
    public void remove(Fragment fragment) {
        // Unlike AndroidX, removal needs no committed transaction and runs within this call.
        if (!fragment.added || fragment.manager != this) {
            return;
        }
        moveTo(fragment, Lifecycle.State.DESTROYED);
    }

    /** Nothing here puts a transaction on a back stack, so there is nothing to pop. */
    public void popBackStack() {
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : c.list()) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public java.util.List<Fragment> getFragments() {
        return c.list();
    }

    public void createView(Fragment fragment, ViewGroup container) {
        LayoutInflater inflater = fragment.U;
        if (inflater == null) {
            inflater = fragment.y(null);
            fragment.U = inflater;
        }
        fragment.Z = new FragmentViewLifecycleOwner(fragment);
        View view = fragment.u(inflater, container);
        if (view == null) {
            fragment.Z = null;
            return;
        }
        fragment.P = view;
        fragment.Z.moveTo(Lifecycle.State.CREATED);
        ViewParent parent = view.getParent();
        if (parent != container) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            container.addView(view);
        }
        fragment.F();
        if (fragment.Z != null && fragment.state.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.Z.moveTo(Lifecycle.State.STARTED);
            fragment.Z.moveTo(fragment.state);
        }
    }

    void moveAllTo(Lifecycle.State state) {
        for (Fragment fragment : c.list()) {
            moveTo(fragment, state);
        }
    }

    void moveTo(Fragment fragment, Lifecycle.State target) {
        if (!fragment.added) {
            return;
        }
        // AndroidX also calls onAttach, onCreate, onStart and onStop on these moves; this stub
        // calls only B (onResume), A (onPause), w (onDestroyView) and v (onDestroy).
        if (target.compareTo(fragment.state) > 0) {
            if (fragment.state == Lifecycle.State.CREATED && target.isAtLeast(Lifecycle.State.STARTED)) {
                if (fragment.P == null && fragment.container != null) {
                    createView(fragment, fragment.container);
                    if (!fragment.added) {
                        return;
                    }
                }
                fragment.state = Lifecycle.State.STARTED;
                moveView(fragment, Lifecycle.State.STARTED);
            }
            if (target == Lifecycle.State.RESUMED && fragment.state == Lifecycle.State.STARTED) {
                fragment.state = Lifecycle.State.RESUMED;
                // AndroidX throws if the callback returns without setting N (super not called);
                // this stub clears N but never checks it.
                fragment.N = false;
                fragment.B();
                moveView(fragment, Lifecycle.State.RESUMED);
            }
            return;
        }
        if (fragment.state == Lifecycle.State.RESUMED && target.compareTo(Lifecycle.State.RESUMED) < 0) {
            moveView(fragment, Lifecycle.State.STARTED);
            fragment.state = Lifecycle.State.STARTED;
            fragment.N = false;
            fragment.A();
        }
        if (fragment.state == Lifecycle.State.STARTED && target.compareTo(Lifecycle.State.STARTED) < 0) {
            moveView(fragment, Lifecycle.State.CREATED);
            fragment.state = Lifecycle.State.CREATED;
        }
        if (target == Lifecycle.State.DESTROYED && fragment.state == Lifecycle.State.CREATED) {
            destroy(fragment);
        }
    }

    void moveView(Fragment fragment, Lifecycle.State state) {
        if (fragment.Z != null) {
            fragment.Z.moveTo(state);
        }
    }

    void destroy(Fragment fragment) {
        View view = fragment.P;
        if (view != null) {
            moveView(fragment, Lifecycle.State.DESTROYED);
            fragment.N = false;
            fragment.w();
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            fragment.P = null;
            fragment.Z = null;
        }
        fragment.container = null;
        fragment.state = Lifecycle.State.DESTROYED;
        fragment.N = false;
        fragment.v();
        // AndroidX follows onDestroy with onDetach; this stub has no detach callback.
        fragment.added = false;
        c.remove(fragment);
        fragment.host = null;
        fragment.manager = null;
        fragment.onRemoved();
    }
}
