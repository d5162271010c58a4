// Stand-in for Glide UriLoader.LocalUriFetcherFactory: makes a fetcher for a local Uri.
package u1;

import android.net.Uri;

public interface C_2 {
    com.bumptech.glide.load.data.e_2 i(Uri uri);
}
