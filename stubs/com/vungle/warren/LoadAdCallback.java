// Stand-in for the Vungle ad SDK, which is an ad service and is not rebuilt here.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
