// Stand-in for the Mobile Ads InitializationStatus: the adapter status map (empty here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public class InitializationStatus {
    public final Map<String, AdapterStatus> adapterStatusMap;

    public InitializationStatus(Map<String, AdapterStatus> adapterStatusMap) {
        this.adapterStatusMap = adapterStatusMap;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapterStatusMap;
    }
}
