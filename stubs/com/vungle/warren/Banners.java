// Stand-in for the Vungle ad SDK, which is an ad service and is not rebuilt here: it keeps the
// loaded banners in memory and calls back at once on the caller's thread.
package com.vungle.warren;

import java.util.HashSet;
import java.util.Set;

public class Banners {
    private static final Set<String> cached = new HashSet<>();

    public static void loadBanner(String placementId, AdConfig.AdSize size, LoadAdCallback callback) {
        cached.add(placementId + size);
        callback.onAdLoad(placementId);
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return cached.contains(placementId + size);
    }

    /**
     * Ignores placement and callback; the SDK reports banner events to the callback.
     */
    public static VungleBanner getBanner(String placementId, AdConfig.AdSize size, PlayAdCallback callback) {
        return new VungleBanner(Vungle.context);
    }
}
