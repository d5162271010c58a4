package app.wallpaper2;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Make the file available to the gallery and file browsers
 */
public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

    public final MediaScannerConnection connection;
    public final File file;

    /**
     * Connecting starts the scan asynchronously. The instance keeps itself alive through the
     * connection callback until the scan completes.
     */
    public MediaScanner(Context context, File file) {
        this.file = file;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(file.getAbsolutePath(), null);
    }

    /**
     * Disconnecting after the single scan releases the service binding. Without it the connection
     * leaks.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnect once the scan has completed
        connection.disconnect();
    }
}
