// Stand-in for a shrunk gms ads internal future callback interface.
package com.google.android.gms.internal.ads;

public interface Ky {
    void b(Object result);

    void r(Throwable error);
}
