// Stand-in for the rate-prompt library's dialog buttons: Rate opens the store listing, Later stamps the remind time, Never stops the prompt.
package rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.util.Date;

/**
 * (listener, activity) is the Rate (positive) button; (activity, 1) is Later (neutral) and
 * (activity, 2) Never (negative). State lives in the "android_rate_pref_file" preferences.
 */
public final class RateButtonListener implements DialogInterface.OnClickListener {
    public static final String PREF_FILE = "android_rate_pref_file";

    public final Object listener;
    public final Activity activity;
    public final int kind;

    public RateButtonListener(Object listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
        this.kind = 0;
    }

    public RateButtonListener(Activity activity, int kind) {
        this.listener = null;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences prefs = activity.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        switch (kind) {
            case 0: {
                String pkg = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                    } catch (ActivityNotFoundException e2) {
                        Log.w("RateButtonListener", "No app can open the store listing", e2);
                    }
                }
                prefs.edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
                if (listener instanceof OnClickButtonListener) {
                    ((OnClickButtonListener) listener).onClickButton(which);
                }
                break;
            }
            case 1: {
                prefs.edit().putLong("android_rate_remind_interval", new Date().getTime()).apply();
                RateDialogManager manager = RateDialogManager.instance;
                if (manager != null && manager.listener instanceof OnClickButtonListener) {
                    ((OnClickButtonListener) manager.listener).onClickButton(which);
                }
                break;
            }
            default:
                prefs.edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
                break;
        }
    }
}
