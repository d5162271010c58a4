// Stand-in for a shrunk gms ads internal signal sink: plain body.
package com.google.android.gms.internal.ads;

public class Dk {
    public void O0(Object event) {
    }
}
