// Stands in for Connect SDK's DiscoveryManager: device discovery is not rebuilt; init does nothing.
package com.connectsdk.discovery;

import android.content.Context;

public class DiscoveryManager {
    public static void init(Context context) {
    }
}
