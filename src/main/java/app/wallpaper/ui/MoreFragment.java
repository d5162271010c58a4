/*
 * Shows a screen of four image buttons that share the app, open a developer page, open a privacy
 * policy and rate the app. Each button's OptionClickListener gets a mode number that picks its
 * action. When the view is built, the fragment also starts one MultiTaskRunnable on a two-thread
 * pool, passing it weak references to the context and root view, and v() later stops that pool.
 * The static openPlayStore is the browser fallback used by the rate action.
 */
package app.wallpaper.ui;

import com.WelvaNex.V29_5G.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.TouchScaleListener;

public class MoreFragment extends Fragment
{

    // Executor for background work
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    // Reference to the root layout of the fragment
    public View rootView;


    public static void openPlayStore(Context context) {
        try {
            // Uses the https store URL built from this app's package name, so a browser can open
            // it; FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
            // Activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            // Any exception, not only a missing handler, ends in this toast instead of propagating
            // to the caller.
            Toast.makeText(context, "No app found to open the Play Store link", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public View u(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_more, container, false);

        // Listeners and the background task are set up only when n() is true; otherwise the
        // inflated layout is returned bare.
        if (n()) {
            // Set click listeners
            ImageView privacyPolicy = rootView.findViewById(R.id.privacyPolicy);
            privacyPolicy.setOnClickListener(new OptionClickListener(this, 2));

            ImageView rateApp = rootView.findViewById(R.id.rateApp);
            rateApp.setOnClickListener(new OptionClickListener(this, 3));

            ImageView aboutUs = rootView.findViewById(R.id.aboutUs);
            aboutUs.setOnClickListener(new OptionClickListener(this, 1));

            ImageView shareApp = rootView.findViewById(R.id.shareApp);
            shareApp.setOnClickListener(new OptionClickListener(this, 0));

            // Set touch listeners
            privacyPolicy.setOnTouchListener(new TouchScaleListener(3));
            rateApp.setOnTouchListener(new TouchScaleListener(3));
            aboutUs.setOnTouchListener(new TouchScaleListener(3));
            shareApp.setOnTouchListener(new TouchScaleListener(3));

            // Weak references do not keep the context and layout from being garbage-collected
            // while the background task still holds them.
            WeakReference<Context> contextRef = new WeakReference<>(i());
            WeakReference<View> rootRef = new WeakReference<>(rootView);

            MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(this, contextRef, rootRef, 3);
            executor.execute(multiTaskRunnable);
        }


        return rootView;
    }

    @Override
    public void v() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }

        N = true;
    }


}
