/*
 * Parcelable holder for an app set ID string and its integer scope. writeToParcel writes appSetId
 * under field 1 and scope under field 2, and closes with the position returned when it started.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetIdInfo extends a2.a_2 {
  public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new B2.b_2(2);

  public final String appSetId;
  public final int scope;

  public AppSetIdInfo(String appSetId, int scope) {
    this.appSetId = appSetId;
    this.scope = scope;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int headerStart = e2.a_2.f0(dest, 20293);
    e2.a_2.a0(dest, 1, appSetId);
    e2.a_2.h0(dest, 2, 4);
    dest.writeInt(scope);
    e2.a_2.g0(dest, headerStart);
  }
}
