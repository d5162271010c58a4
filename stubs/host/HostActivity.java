// Stand-in for androidx ComponentActivity/AppCompatActivity: an Activity with a fragment manager, a back dispatcher and a lifecycle.
package host;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class HostActivity extends Activity implements LifecycleOwner {
    public final Lifecycle o;
    private final LifecycleRegistry registry;
    private final FragmentManager fragments;
    private final OnBackPressedDispatcher backDispatcher;

    public HostActivity() {
        registry = new LifecycleRegistry(this);
        o = registry;
        fragments = new FragmentManager(this);
        // With no back callback enabled, this calls finish() directly, whereas ComponentActivity
        // falls back to Activity.onBackPressed.
        backDispatcher = new OnBackPressedDispatcher(this::finish);
    }

    @Override
    public Lifecycle getLifecycle() {
        return o;
    }

    public FragmentManager fragmentManager() {
        return fragments;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    /**
     * Always sends back and returns true; AppCompatActivity instead navigates up to the parent
     * activity, returning false without one.
     */
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        registry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        registry.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        registry.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
