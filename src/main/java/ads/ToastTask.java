/*
 * Short jobs chosen by kind. Kinds 0 and 1 show the wallpaper failure toasts that WallpaperSetTask
 * posts. Kind 2 hands the app's locale to the system locale service on Android 13 and up, then
 * sets AppDelegate.localesChecked. Kind 3 starts a one-thread executor that runs a kind 4 task,
 * and kind 4 or any unknown kind writes the baseline profile through ProfileInstaller.
 */
package ads;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstaller;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import collection.WeakListIterator;
import compat.AppDelegate;
import compat.AppDelegateImpl;
import compat.LocaleManagerHelper;
import compat.LocaleTagHelper;
import core.PermissionCompat;
import locale.LocaleListHolder;
import locale.LocaleListWrapper;

public final class ToastTask implements Runnable {
    public final int kind;
    public final Context context;

    public ToastTask(Context context2, int i) {
        this.kind = i;
        this.context = context2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 follows a failed decode, and kind 1 follows an IOException from
                // setBitmap.
                Toast.makeText(context, "Unable to set wallpaper. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Toast.makeText(context, "An error occurred while setting the wallpaper.", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // On Android 13+, hand the stored app locale over to the system locale service once
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED; an enabled service means the handover
                    // has already run, so the block is skipped.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListHolder instance;
                        lookup:
                        {
                            if (sdkInt >= 33) {
                                // Delegates are held weakly. Cleared ones and ones without a
                                // context are skipped, and the first context that has a locale
                                // service supplies the current app locales.
                                WeakListIterator iterator = new WeakListIterator(AppDelegate.activeDelegates);
                                while (iterator.hasNext()) {
                                    AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                                    if (delegate == null) {
                                        continue;
                                    }
                                    Context delegateContext = ((AppDelegateImpl) delegate).context;
                                    if (delegateContext == null) {
                                        continue;
                                    }
                                    Object localeService = delegateContext.getSystemService("locale");
                                    if (localeService != null) {
                                        LocaleList localeList = LocaleManagerHelper.getLocales(localeService);
                                        instance = new LocaleListHolder(new LocaleListWrapper(localeList));
                                        break lookup;
                                    }
                                    // If that context has no locale service, the search ends and
                                    // the empty list is used.
                                    break;
                                }
                                instance = LocaleListHolder.EMPTY;
                            } else {
                                instance = AppDelegate.requestedLocales;
                                if (instance == null) {
                                    instance = LocaleListHolder.EMPTY;
                                }
                            }
                        }
                        // The stored tag is pushed only while the system holds no app locales, so
                        // a locale already set there is kept.
                        if (instance.wrapper.list.isEmpty()) {
                            String languageTag = PermissionCompat.getLanguageTag(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerHelper.setLocales(systemService, LocaleTagHelper.forLanguageTag(languageTag));
                            }
                        }
                        // Enabling the service with DONT_KILL_APP (1) records that the handover
                        // ran, so later runs skip it.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set whatever happened above, including below Android 13, so it only records that
                // the check has run.
                AppDelegate.localesChecked = true;
                return;
            case 3:
                // Core size 0, maximum 1 and an unbounded queue: one worker runs kind 4 off the
                // caller's thread, and because there are no core threads it ends once idle.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ToastTask(context, 4));
                return;
            default:
                // Runnable::run runs the diagnostics on the worker itself, EMPTY_DIAGNOSTICS drops
                // them, and false leaves the write unforced.
                ProfileInstaller.writeProfile(context, Runnable::run, ProfileInstaller.EMPTY_DIAGNOSTICS, false);
                return;
        }
    }
}
