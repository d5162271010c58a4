// Stand-in for androidx.fragment.app Fragment (shrunk members): a screen part whose view and lifecycle its FragmentManager drives.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.UUID;

import host.HostActivity;

public class Fragment {
    /** Set by the lifecycle methods (mCalled). */
    public boolean N;
    /** The view made by u(...), or null. */
    public View P;
    /** The cached layout inflater. */
    public LayoutInflater U;
    /** The view's lifecycle owner while the view exists. */
    public FragmentViewLifecycleOwner Z;

    public final String who = UUID.randomUUID().toString();
    volatile HostActivity host;
    FragmentManager manager;
    volatile boolean added;
    boolean hidden;
    String tag;
    ViewGroup container;
    Lifecycle.State state = Lifecycle.State.INITIALIZED;

    /** onCreateView. */
    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** After the view exists (onViewCreated). */
    public void F() {
    }

    /** onResume. */
    public void B() {
        N = true;
    }

    /** onPause. */
    public void A() {
        N = true;
    }

    /** onDestroyView. */
    public void w() {
        N = true;
    }

    /** onDestroy. */
    public void v() {
        N = true;
    }

    /** onHiddenChanged. */
    public void z(boolean hidden) {
    }

    /** onGetLayoutInflater. */
    public LayoutInflater y(Bundle savedInstanceState) {
        HostActivity activity = host;
        if (activity == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        }
        // Plain inflater from the activity; androidx clones the host's and adds the child fragment
        // manager as factory.
        return LayoutInflater.from(activity);
    }

    /** getContext. */
    public Context i() {
        return host;
    }

    /** getActivity. */
    public HostActivity g() {
        return host;
    }

    /** isAdded. */
    public boolean n() {
        return host != null && added;
    }

    /** isHidden. */
    public boolean o() {
        return hidden;
    }

    /** requireActivity. */
    public HostActivity I() {
        HostActivity activity = host;
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    /** requireContext. */
    public Context J() {
        Context context = host;
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** requireView. */
    public View K() {
        View view = P;
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    public String getTag() {
        return tag;
    }

    /** Called by the manager once the fragment has been destroyed and removed. */
    void onRemoved() {
    }

    @Override
    public String toString() {
        // Shows only the first 8 characters of who; androidx adds the identity hash, the full who
        // and the id.
        return getClass().getSimpleName() + "{" + who.substring(0, 8) + (tag != null ? " tag=" + tag : "") + "}";
    }
}
