package apphost;

import android.app.Activity;

import com.WelvaNex.V29_5G.activities.ActivityStart;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.WallpaperServer;

/**
 * The start command (README): launches the app as Android does and saves a screenshot of each
 * screen it reaches under target/screens/. It clicks nothing itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        WallpaperServer server = AppHost.startServer();
        try {
            Activity screen = Robolectric.buildActivity(ActivityStart.class).setup().get();
            // The loop ends when the shown screen starts no activity with a component.
            for (int n = 1; screen != null; n++) {
                // 4100 ms of looper time covers the splash hand-over at three seconds.
                AppHost.settle(4000);
                // Two-digit numbers keep the files sorted in visit order, e.g.
                // 01-ActivityStart.png.
                File shot = AppHost.screenshot(screen, new File("target/screens/" + String.format("%02d-%s.png", n, screen.getClass().getSimpleName())));
                System.out.println("Screen " + n + ": " + screen.getClass().getSimpleName() + " -> " + shot);
                screen = AppHost.follow(screen);
            }
        } finally {
            // Stopped even when a screen fails, so no server outlives the test.
            server.stop();
        }
    }
}
