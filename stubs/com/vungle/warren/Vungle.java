// Stand-in for the Vungle ad SDK, which is an ad service and is not rebuilt here: it keeps the
// loaded placements in memory and calls back at once on the caller's thread.
package com.vungle.warren;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    static Context context;
    private static final Set<String> cached = new HashSet<>();
    /** Whether the viewer watches each played ad to the end rather than closing it early. */
    public static boolean watchedToEnd = true;

    /**
     * Ignores appId and never fails.
     */
    public static void init(String appId, Context context, InitCallback callback) {
        Vungle.context = context;
        callback.onSuccess();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        cached.add(placementId);
        callback.onAdLoad(placementId);
    }

    public static boolean canPlayAd(String placementId) {
        return cached.contains(placementId);
    }

    /**
     * Never calls onAdRewarded, which the SDK also fires for finished rewarded ads.
     */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        cached.remove(placementId);
        callback.onAdStart(placementId);
        callback.onAdEnd(placementId, watchedToEnd, false);
        callback.onAdEnd(placementId);
    }
}
