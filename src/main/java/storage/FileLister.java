package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the wallpapers bundled under assets/wallpapers and opens the rate prompt's preferences.
 */
public final class FileLister {
    public static final String ROOT = "wallpapers";

    private FileLister() {
    }

    /**
     * Every bundled wallpaper as "folder/file", folder by folder; null when the assets cannot be
     * listed.
     */
    public static ArrayList<String> listFiles(Context context) {
        try {
            ArrayList<String> files = new ArrayList<>();
            // list() returns names only. A plain file directly under wallpapers is treated as a
            // folder and lists as empty.
            for (String folder : context.getAssets().list(ROOT)) {
                for (String file : context.getAssets().list(ROOT + "/" + folder)) {
                    // For example, folder "nature" holding "a.jpg" gives "nature/a.jpg".
                    files.add(folder + "/" + file);
                }
            }
            return files;
        } catch (IOException e) {
            Log.e("FileLister", "Cannot list " + ROOT, e);
            // One unreadable folder discards the whole list, not just that folder.
            return null;
        }
    }

    /**
     * The file names of one folder; null when it cannot be listed.
     */
    public static String[] listFiles(Context context, String folder) {
        try {
            return context.getAssets().list(ROOT + "/" + folder);
        } catch (IOException e) {
            Log.e("FileLister", "Cannot list " + folder, e);
            return null;
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        // The file name is fixed. Changing it loses the rate prompt's stored state.
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }
}
