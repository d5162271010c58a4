// Stand-in for a shrunk gms ads internal timing reporter interface.
package com.google.android.gms.internal.ads;

public interface lv {
    void c(int event, long startTime);

    void j(int event, String label, long startTime);
}
