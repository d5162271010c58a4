// Stand-in for the shrunk Parcelable.Creator of AndroidX saved view states (compile-only; app/view/state/ViewSavedState).
package A0;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class l_2 implements Parcelable.Creator {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Gives null here; the real creator rebuilds the saved state from the parcel.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
