// Stands in for Connect SDK's DiscoveryManager: device discovery is not rebuilt; init keeps the context.
package com.connectsdk.discovery;

import android.content.Context;

public class DiscoveryManager {
    static Context context;

    public static void init(Context context) {
        DiscoveryManager.context = context;
    }
}
