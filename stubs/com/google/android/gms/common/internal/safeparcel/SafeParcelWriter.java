// Stand-in for the gms SafeParcelWriter helpers FeatureVersion uses (header, string field); plain bodies.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    public static int beginHeader(Parcel dest, int id) {
        return dest.dataPosition();
    }

    /**
     * This writes nothing, unlike the library, which writes the field into the parcel.
     */
    public static void writeString(Parcel dest, int id, String value) {
    }

    public static void writeHeader(Parcel dest, int id, int size) {
    }

    public static void finishHeader(Parcel dest, int start) {
    }
}
