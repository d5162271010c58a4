/*
 * Handles navigation button clicks for a GoToContent activity by mode. Mode 0 opens MainActivity,
 * mode 1 opens a developer page link, and any other mode opens this app's store listing. Before
 * launching an external link the code checks resolveActivity and falls back to the web listing or
 * a toast. A SecurityException from startActivity is logged under the GoToContent tag and not
 * rethrown.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.WelvaNex.V29_5G.activities.GoToContent;
import com.WelvaNex.V29_5G.activities.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final GoToContent activity;
    public final int mode;

    public NavigationClickListener(GoToContent context, int mode) {
        this.mode = mode;
        this.activity = context;

    }

    @Override
    public final void onClick(View v) {

        switch (this.mode){
            default:
                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + activity.getPackageName())
                );
                // resolveActivity returns null when no installed app claims market: links, for
                // example on a device without a store app, and the https listing is then tried
                // directly.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Covers the case where a handler resolved during the check but the launch
                        // itself still found no activity.
                        activity.startActivity(
                                new Intent(
                                        "android.intent.action.VIEW",
                                        Uri.parse(
                                                "https://play.google.com/store/apps/details?id=" +
                                                        activity.getPackageName())));
                    }catch (SecurityException se) {
                        // The exception is swallowed, so the click ends without any visible
                        // result.
                        Log.e("GoToContent", "SecurityException when trying to rate app", se);
                    }
                } else {
                    // Fallback - browser version
                    Intent webIntent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    // Without a browser either, the user gets the same toast as the developer button.
                    try {
                        activity.startActivity(webIntent);
                    } catch (ActivityNotFoundException e) {
                        // Shown only when neither the market: link nor the https link has a
                        // handler.
                        Toast.makeText(
                                activity,
                                "No application can handle this request. Please install a web browser.",
                                Toast.LENGTH_LONG
                        ).show();
                    }
                }
                return;
            case 1:
                Intent playStoreIntent = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                );
                // Unlike the default mode there is no market: attempt here; if nothing resolves
                // the https link, the same toast is shown.
                if (playStoreIntent.resolveActivity(activity.getPackageManager()) != null) {
                    try {
                        activity.startActivity(playStoreIntent);
                    } catch (SecurityException se) {
                        Log.e("GoToContent", "SecurityException when opening Play Store link", se);
                    }
                } else {
                    Toast.makeText(
                            activity,
                            "No application can handle this request. Please install a web browser.",
                            Toast.LENGTH_LONG
                    ).show();
                }
                return;
            case 0:
                // An explicit intent names the target class inside this app, so no resolveActivity
                // check is made and only SecurityException is caught.
                Intent featureIntent = new Intent(activity, MainActivity.class);
                try {
                    activity.startActivity(featureIntent);
                } catch (SecurityException se) {
                    // Handle permission denial
                    Log.e("GoToContent", "SecurityException starting MainActivity", se);
                }
        }
    }
}
