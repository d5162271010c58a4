// Stand-in for a shrunk gms ads internal listener owner: plain bodies.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public class Sn {
    public static String b1(LoadAdError error) {
        return error == null ? "" : error.getMessage();
    }

    public void c1(String message, String adUnitId) {
    }
}
