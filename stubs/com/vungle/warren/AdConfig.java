// Stand-in for the Vungle ad SDK, which is an ad service and is not rebuilt here.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER
    }
}
