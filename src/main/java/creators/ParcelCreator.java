package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.wallpaper2.WallpaperItem;

/**
 * Parcel creator by kind: 4 restores a WallpaperItem; other kinds have no parcel form here.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Any other kind returns null, so unmarshalling it yields no object.
        return kind == 4 ? new WallpaperItem(source) : null;
    }

    @Override
    public final Object[] newArray(int size) {
        // Any other kind still gets an Object array of the requested size.
        return kind == 4 ? new WallpaperItem[size] : new Object[size];
    }
}
