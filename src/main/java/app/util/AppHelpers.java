/*
 * Gathers two static helpers, one opening a GET connection and one building a straight-line Path,
 * together with one object's implementations of many callback interfaces. The menu callbacks do
 * nothing and the file-cache methods store nothing and return null. The other callbacks log
 * profile-installer results or form errors, size card padding, or point a media reader at an asset
 * slice. The class has no fields, so its methods share no state and can be called in any order.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.cardview.widget.CardView;

import i.l_2;
import i.w_2;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import l2.J_2;
import l2.L_2;
import l2.u_2;
import l2.v_2;

import x1.C_2;

public final class AppHelpers implements w_2, k0.c, U2.a_2, J_2, K1.a_2, s1.a_2, C_2 {
    /**
     * The cast requires an http or https URL, otherwise it throws ClassCastException. connect()
     * runs before the wrapper is returned, so connection failures surface here as IOException; the
     * caller owns the returned reader and closes it to disconnect.
     */
    public static HttpErrorReader openConnection2(String str) throws IOException {
        URL url = new URL(str);
        URLConnection openConnection = url.openConnection();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setRequestMethod("GET");
        openConnection.connect();
        return new HttpErrorReader(httpURLConnection);
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public final void a(l_2 menu, boolean allMenusAreClosing) {
    }

    /**
     * Returns no file for any key, and c below drops every write, so nothing is ever read back
     * from this cache.
     */
    @Override
    public final File b(o1.e_2 key) {
        return null;
    }

    @Override
    public final void c(o1.e_2 key, i2.e_2 writer) {
    }

    @Override
    public final void d(int result, Serializable serializable) {
        String str;
        // Maps a result code to its name for the log; 9 and every unlisted code log an empty
        // message.
        switch (result) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Results 6 to 8 carry the exception that caused them.
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    /**
     * Copies the value f and the card's two padding flags into its drawable, then sets the content
     * padding. The drawable is rebuilt and invalidated only when f or either flag differs from its
     * stored copy.
     */
    public final void applyCardPadding(e1.d_2 delegate, float f) {
        o.a_2 drawable = (o.a_2) ((Drawable) delegate.m);
        CardView cardView = (CardView) delegate.n;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (f != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = f;
            drawable.f = useCompatPadding;
            drawable.g = preventCornerOverlap;
            drawable.b(null);
            drawable.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            delegate.G(0, 0, 0, 0);
            return;
        }
        // Re-reads the drawable, whose e now equals f after the update above.
        o.a_2 drawable2 = (o.a_2) ((Drawable) delegate.m);
        float f2 = drawable2.e;
        float f3 = drawable2.a;
        // Both values are rounded up; e.g. 2.1 and 4.0 from the two o.b_2 calls give G(3, 4, 3,
        // 4), the first value on the first and third sides and the second on the second and
        // fourth.
        int ceil = (int) Math.ceil(o.b_2.a(f2, f3, cardView.getPreventCornerOverlap()));
        int ceil2 = (int) Math.ceil(o.b_2.b(f2, f3, cardView.getPreventCornerOverlap()));
        delegate.G(ceil, ceil2, ceil, ceil2);
    }

    @Override
    public final Object h() {
        return new q1.w_2();
    }

    @Override
    public final boolean j(l_2 menu) {
        return false;
    }

    @Override
    public final void k(D0.b_2 error) {
        // String.valueOf turns a null error.b into the text null instead of throwing.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.b)));
    }

    @Override
    public final void l(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Passes the descriptor's offset and length so only the asset's slice of the shared file
        // is read; obj must be an AssetFileDescriptor.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final void n(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Same slice rule as l, applied to the extractor.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final void q() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final Object zza() {
        u_2 value = v_2.b;
        l2.w_2.c(value);
        return new L_2(value);
    }
}
