// Stand-in for the gms ads nonagon signal type.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbk {
}
