package apphost;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix: Robolectric lists an asset folder of the resource APK with every file below it
 * ("City/navy.png"), where Android lists only its direct entries ("City"). This keeps the first
 * name of each entry, as the device does.
 */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class AssetListShadow extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        // The set drops repeated first names and keeps the order they were first seen.
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (String entry : ShadowArscAssetManager14.nativeList(ptr, path)) {
            // For example, "City/navy.png" and "City/amber.png" both become one "City".
            names.add(entry.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
