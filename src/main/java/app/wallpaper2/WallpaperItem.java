/*
 * A wallpaper name plus a selection flag that can be sent through a Parcel, written as the name
 * string followed by one byte.
 */
package app.wallpaper2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import creators.ParcelCreator;

public final class WallpaperItem implements Parcelable {
    public final String name;
    public boolean selected;

    public WallpaperItem(String name) {
        this.name = name;
        this.selected = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<WallpaperItem> CREATOR = new ParcelCreator(4);

    public WallpaperItem(Parcel in) {
        this.name = in.readString();
        // Reads in the same order writeToParcel writes; any nonzero byte counts as selected.
        this.selected = in.readByte() != 0;
    }
}
