// Stand-in for the gms ads internal zzk: holds the timing tracker s; plain bodies.
package com.google.android.gms.ads.internal;

public class zzk {
    public final Tracker s = new Tracker();

    public static class Tracker {
        public void h(int event, long elapsed) {
        }

        public void l(int event, long elapsed, Object extra1, Object extra2, String label) {
        }
    }
}
