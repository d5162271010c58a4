// Stand-in for a shrunk gms Parcelable creator: plain bodies (nothing unparcels these here).
package B2;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable.Creator {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Null here, where a real creator reads the object from the parcel.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
