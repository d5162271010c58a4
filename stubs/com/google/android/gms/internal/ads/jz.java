// Stand-in for a shrunk gms ads internal error event carrying a message and a code.
package com.google.android.gms.internal.ads;

public final class jz {
    public final String message;
    public final int code;

    public jz(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
