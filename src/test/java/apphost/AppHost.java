package apphost;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import app.wallpaper.ui.ApiClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.WallpaperServer;

/**
 * The host's part that Android plays for the app: the wallpaper server the app talks to, the main
 * looper with the app's background threads, activity starts, and screenshots.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Starts the wallpaper server stand-in on the bundled wallpapers and points the app at it.
     * Callbacks come on the main thread, as Retrofit gives them on Android.
     */
    public static WallpaperServer startServer() throws IOException {
        // The folder path is relative, so it resolves against the working directory and the tests
        // must run from the module root.
        WallpaperServer server = new WallpaperServer(new File("src/main/assets/wallpapers"));
        // Replaces the static Retrofit the app reads. Each test class that starts a server sets it
        // back to null afterwards.
        ApiClient.retrofit = new Retrofit.Builder().baseUrl(server.start())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build();
        return server;
    }

    /**
     * Lets ms of main-looper time pass in steps, giving the app's background threads and image
     * loads real time to post their results.
     */
    public static void settle(long ms) {
        // Runs ms/100 + 1 steps of 100 ms each. settle(0) still idles 100 ms, and settle(200)
        // idles 300 ms.
        for (long done = 0; done <= ms; done += 100) {
            try {
                com.bumptech.glide.b_2.awaitBackgroundLoads(2000);
                // This short real sleep lets worker threads post to the main looper before it is
                // idled.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps stepping, so an interrupt cuts only the
                // real wait, not the looper time.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Settles 100 ms at a time, at most tries times, until done holds (the app's worker threads post back); fails if it never does. */
    public static void settleUntil(BooleanSupplier done, int tries) {
        // The condition is checked before each step, so one that already holds costs no time. Each
        // settle(100) call idles 200 ms.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) settle(100);
        // Checked once more after the last step, so a result posted during that step still counts.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the step and returns what its threads left uncaught, which on a device ends the app. */
    public static List<Throwable> crashesDuring(Runnable step) {
        // Synchronized because the handler runs on whichever thread fails.
        List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Only threads without a handler of their own report here. The previous default is put
        // back even when the step throws.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            step.run();
            // Gives threads started by the step time to fail before the handler is removed.
            settle(200);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    /** Puts an empty file where the folder stood (its files deleted), so nothing can be written under it. */
    public static void fileInPlaceOf(File folder) throws IOException {
        File[] files = folder.listFiles();
        // listFiles gives null when nothing is there or it is not a folder. Only direct entries
        // are deleted, so a non-empty subfolder stays and createNewFile below fails.
        for (File file : files == null ? new File[0] : files) file.delete();
        folder.delete();
        folder.getParentFile().mkdirs();
        // createNewFile returns false when anything still stands at the path.
        if (!folder.createNewFile()) throw new IOException("no file could be put at " + folder);
    }

    /** Starts the activity the given one asked for, as Android would, or returns null. */
    public static Activity follow(Activity from) {
        // getNextStartedActivity consumes the intent, so a second call sees the next one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // An intent with no component, such as a link or a chooser, ends the chain here.
        if (next == null || next.getComponent() == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The started intent is passed on so its extras reach the new activity.
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger swipe across the view at mid height, between two fractions of its width. */
    public static void swipe(View view, float from, float to) {
        // For example, from 0.8 to 0.2 on a view 1080 px wide, the drag runs from x 864 to x 216.
        drag(view, view.getWidth() * from, view.getHeight() / 2f, view.getWidth() * to, view.getHeight() / 2f);
    }

    /** A quick finger drag across the view from (x0, y0) to (x1, y1), in its coordinates. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Five moves 20 ms apart, then the lift at 120 ms. From 864 to 216 each move goes 129.6
        // px.
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Draws one frame at the current time, as the device's renderer stamps each frame. */
    private static void frame(View root, Bitmap bitmap) {
        // View animations take their time from this field while drawing, so without the stamp they
        // would not advance between frames.
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        // Clears the last frame so transparent areas do not keep its pixels.
        bitmap.eraseColor(0);
        root.draw(new Canvas(bitmap));
    }

    /**
     * Draws the activity's window into a PNG file. A first frame starts the animations that wait
     * for drawing (layout animations), and the saved frame is drawn once they have run.
     */
    public static File screenshot(Activity activity, File file) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), file);
    }

    /** Draws a window's root view (an activity's or a dialog's decor view) into a PNG file, as above. */
    public static File screenshot(View root, File file) throws IOException {
        // Gives at least 1 px a side, since a bitmap cannot be made with a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Three draw-and-settle rounds give animations started by drawing 2700 ms (3 × 900 ms) of
        // looper time.
        for (int i = 0; i < 3; i++) {
            frame(root, bitmap);
            settle(800);
        }
        frame(root, bitmap);
        // The file must have a parent path, or getParentFile is null.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
