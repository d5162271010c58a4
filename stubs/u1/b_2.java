// Stand-in for Glide AssetUriLoader: holds its asset manager and fetcher factory.
package u1;

import android.content.res.AssetManager;

public final class b_2 implements s_2 {
    public final AssetManager assetManager;
    public final int kind;
    public final a_2 factory;

    public b_2(AssetManager assetManager, int kind, a_2 factory) {
        this.assetManager = assetManager;
        this.kind = kind;
        this.factory = factory;
    }
}
