// Stand-in for Glide VideoDecoder.MediaInitializer: points a retriever or extractor at a source.
package x1;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface C_2 {
    void l(MediaMetadataRetriever retriever, Object source);

    void n(MediaExtractor extractor, Object source) throws IOException;
}
