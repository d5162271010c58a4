// Stand-in for a shrunk gms ads internal holder of a view (field p).
package com.google.android.gms.internal.ads;

public class ze {
    public Object p;
}
