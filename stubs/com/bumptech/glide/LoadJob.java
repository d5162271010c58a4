// Stand-in for Glide's engine job: decodes the model with BitmapFactory off the main thread and delivers on it.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import loader.ImageTarget;

/**
 * Each load decodes from its source again; no memory or disk cache is read or filled, unlike
 * Glide.
 */
final class LoadJob implements Runnable {
    private static final String ASSET_PREFIX = "/android_asset/";

    private final b_2 glide;
    private final Context context;
    private final Object model;
    private final int width;
    private final int height;
    private final boolean asBitmap;
    private final List<x1.d_2> transformations;
    private final List<RequestListener> listeners;
    private final ImageView view;
    private final ImageTarget target;
    // Marks this load as the latest one into its view and holds its model (never a view, so the weak view map holds none).
    final Object[] token;

    LoadJob(l_2 request, int width, int height, ImageView view, ImageTarget target) {
        this.glide = request.glide;
        this.context = request.context;
        this.model = request.model;
        this.token = new Object[] {request.model};
        this.width = width;
        this.height = height;
        this.asBitmap = request.transcodeClass == Bitmap.class;
        this.transformations = new ArrayList<>(request.transformations);
        this.listeners = new ArrayList<>(request.listeners);
        this.view = view;
        this.target = target;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        Exception error = null;
        try {
            bitmap = decode();
            // Stretches the bitmap to exactly width by height, whereas Glide's downsampling keeps
            // the aspect ratio unless a transformation crops or fits it.
            if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
            for (x1.d_2 transformation : transformations) {
                bitmap = transformation.transform(bitmap, bitmap.getWidth(), bitmap.getHeight());
            }
        } catch (Exception | OutOfMemoryError e) {
            error = e instanceof Exception ? (Exception) e : new IOException(e);
            bitmap = null;
        }
        final Bitmap result = bitmap;
        final Exception failure = error;
        new Handler(Looper.getMainLooper()).post(() -> deliver(result, failure));
    }

    private void deliver(Bitmap bitmap, Exception error) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        if (view != null) {
            synchronized (glide.viewRequests) {
                if (glide.viewRequests.get(view) != token) {
                    return;
                }
            }
        }
        boolean handled = false;
        if (bitmap == null) {
            for (RequestListener listener : listeners) {
                handled |= listener.onLoadFailed(error, model);
            }
            if (!handled && target != null) {
                target.onLoadFailed(null);
            }
            return;
        }
        Object resource = asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
        for (RequestListener listener : listeners) {
            handled |= listener.onResourceReady(resource, model);
        }
        if (handled) {
            return;
        }
        if (view != null) {
            view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        } else if (target != null) {
            target.onBitmapReady(resource);
        }
    }

    private Bitmap decode() throws IOException {
        Object source = model;
        if (source == null) {
            throw new IOException("No model to load");
        }
        if (source instanceof Bitmap) {
            return (Bitmap) source;
        }
        if (source instanceof Integer) {
            return decodeResource((Integer) source);
        }
        if (source instanceof Drawable) {
            return render((Drawable) source);
        }
        if (source instanceof byte[]) {
            return decodeBytes((byte[]) source);
        }
        if (source instanceof File) {
            return decodeStream(new FileInputStream((File) source));
        }
        if (source instanceof String) {
            String string = (String) source;
            if (string.startsWith("/")) {
                return decodeStream(new FileInputStream(string));
            }
            source = Uri.parse(string);
        }
        if (source instanceof Uri) {
            return decodeUri((Uri) source);
        }
        throw new IOException("Unsupported model " + source.getClass().getName());
    }

    private Bitmap decodeUri(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        // A string or Uri without a scheme opens an asset here, whereas Glide's string loader
        // treats such a string as a file path.
        if (scheme == null) {
            // A plain relative name is taken as an asset path.
            return decodeStream(context.getAssets().open(Uri.decode(uri.toString()), AssetManager.ACCESS_STREAMING));
        }
        if (scheme.equals("http") || scheme.equals("https")) {
            return decodeUrl(uri.toString());
        }
        String path = uri.getPath();
        if (scheme.equals("file") && path != null && path.startsWith(ASSET_PREFIX)) {
            // getPath() has %20 and other escapes decoded; a parsed path with raw spaces keeps them.
            return decodeStream(context.getAssets().open(path.substring(ASSET_PREFIX.length())));
        }
        if (scheme.equals("file") && path != null) {
            return decodeStream(new FileInputStream(path));
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return decodeStream(in);
    }

    private Bitmap decodeUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            return decodeStream(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private Bitmap decodeResource(int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        if (bitmap != null) {
            return bitmap;
        }
        // XML, vector and adaptive drawables do not decode: draw them into a bitmap.
        Drawable drawable = context.getDrawable(id);
        if (drawable == null) {
            throw new IOException("No drawable for resource " + id);
        }
        return render(drawable);
    }

    private Bitmap render(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        if (w <= 0) {
            w = 100;
        }
        if (h <= 0) {
            h = 100;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap decodeStream(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return decodeBytes(stream.readAllBytes());
        }
    }

    private Bitmap decodeBytes(byte[] data) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            // Decode at the smallest power-of-two reduction that is still at least the asked size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode image (" + data.length + " bytes)");
        }
        return bitmap;
    }
}
