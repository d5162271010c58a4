/*
 * Wraps one Topics manager object, picked from the device's AdServices extension version, and
 * forwards topic requests through it. getTopics passes the request and this client into a helper
 * object and returns whatever the surrounding calls build from it.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import j0.d_2;
import j0.f;

import q3.e_2;

import w3.r_2;

import y3.m_2;

public final class TopicsClient {
    public final f impl;

    public TopicsClient(f impl) {
        this.impl = impl;
    }

    // Picks the implementation that matches the AdServices extension version, or null if none is available.
    public static final TopicsClient create(Context context) {
        e0.a_2 adServicesInfo = e0.a_2.a;
        f manager = null;
        // Below API level 30 the version counts as 0. Version 5 or later builds the manager
        // wrapper with mode 1 and exactly 4 with mode 0, while versions 0 to 3 leave manager null,
        // so API 29 yields null.
        if ((Build.VERSION.SDK_INT >= 30 ? adServicesInfo.a() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            e_2.d(systemService, "context.getSystemService…opicsManager::class.java)");
            TopicsManager topicsManager = (TopicsManager) systemService;
            manager = new d_2(topicsManager, 1);
        } else if ((Build.VERSION.SDK_INT >= 30 ? adServicesInfo.a() : 0) == 4) {
            Object systemService2 = context.getSystemService(TopicsManager.class);
            e_2.d(systemService2, "context.getSystemService…opicsManager::class.java)");
            TopicsManager topicsManager2 = (TopicsManager) systemService2;
            manager = new d_2(topicsManager2, 0);
        }
        if (manager != null) {
            return new TopicsClient(manager);
        }
        return null;
    }

    public V2.a_2 getTopics(j0.a_2 request) {
        e_2.e(request, "request");
        return e2.a_2.d(r_2.b(r_2.a(m_2.a), new a_2(this, request, null)));
    }
}
