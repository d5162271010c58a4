/*
 * Base saved state that carries a parent view's state through a Parcel. Passing null as the parent
 * state is rejected, and EMPTY_STATE is stored as null. When the state is read back from a parcel,
 * a null is turned into EMPTY_STATE, so that marker survives a write and a read.
 */
package app.view.state;

import A0.l_2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewSavedState implements Parcelable {
  // Stands in for a missing super state.
  public static final EmptyViewState EMPTY_STATE = new EmptyViewState();
  public static final Parcelable.Creator<ViewSavedState> CREATOR = new l_2(5);
  public final Parcelable superState;

  public ViewSavedState() {
    // The no-argument constructor leaves superState null, which writeToParcel writes as a null
    // parcelable.
    this.superState = null;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(this.superState, flags);
  }

  public ViewSavedState(Parcelable superState) {
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    this.superState = superState == EMPTY_STATE ? null : superState;
  }

  public ViewSavedState(Parcel source, ClassLoader loader) {
    Parcelable superState = source.readParcelable(loader);
    this.superState = superState != null ? superState : EMPTY_STATE;
  }
}
