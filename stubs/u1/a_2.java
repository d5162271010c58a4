// Stand-in for Glide AssetUriLoader.AssetFetcherFactory: makes a fetcher for an asset path.
package u1;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.e_2 n(AssetManager assetManager, String path);
}
