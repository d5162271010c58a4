// Stand-in for a shrunk gms ads internal event carrying a kind and a value.
package com.google.android.gms.internal.ads;

public final class k5 {
    public final int kind;
    public final Object value;

    public k5(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
