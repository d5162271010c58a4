// Stand-in for the shrunk gms AbstractSafeParcelable base.
package a2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
