/*
 * Names a feature together with its version and writes both into a SafeParcelable layout. A
 * version of -1 means the legacy int is used instead, and getVersion, equals, hashCode, toString
 * and the parcel's third field all go through that same choice.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import creators.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import strings.ToStringBuilder;

public final class FeatureVersion
        extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<FeatureVersion> CREATOR = new ParcelCreator(6);
    public final String name;
    public final int legacyVersion;
    public final long version;

    /**
     * A name-only instance gets version 1 and legacy -1, so getVersion returns 1.
     */
    public FeatureVersion(@NonNull String name) {
        this.name = name;
        this.version = 1;
        this.legacyVersion = -1;
    }

    public FeatureVersion(int legacyVersion, String name, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public final long getVersion() {
        // Example: legacy 3 with version -1 gives 3; legacy 3 with version 7 gives 7.
        return version == -1 ? legacyVersion : version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FeatureVersion))
            return false;

        var featureVersion = (FeatureVersion) obj;

        // Names match when both are null or equal, so (legacy 5, "a", -1) equals (legacy 0, "a",
        // 5) because both resolve to version 5.
        if (name != null && name.equals(featureVersion.name) || name == null && featureVersion.name == null)
            if (getVersion() == featureVersion.getVersion()) return true;

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, getVersion()});
    }

    @Override
    public final String toString() {
        ToStringBuilder toStringHelper = new ToStringBuilder(this);
        toStringHelper.add(this.name, "name");
        toStringHelper.add(getVersion(), "version");
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        var headerStart = SafeParcelWriter.beginHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, name);
        // Field 2 holds the raw legacy int in 4 bytes; field 3 holds the resolved version as an
        // 8-byte long.
        SafeParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.legacyVersion);
        SafeParcelWriter.writeHeader(dest, 3, 8);
        dest.writeLong(version == -1 ? legacyVersion : version);
        SafeParcelWriter.finishHeader(dest, headerStart);
    }
}
