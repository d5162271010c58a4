// Stand-in for androidx.core WindowInsetsControllerCompat setup: light system bars that show transiently on swipe.
package insets;

import android.view.WindowInsetsController;

public final class InsetsHelper {

    public static void configureController(WindowInsetsController controller) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light, light);
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
