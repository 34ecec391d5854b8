/*
 * Detaches the static VungleM banner from its parent view, and does nothing when there is no
 * banner or it is not attached.
 */
package org.cocos2dx.help.plugin;

import android.view.ViewGroup;

public class DreamPub {
    public static void removeBanner() {
        if (VungleM.vungleBanner != null && VungleM.vungleBanner.getParent() != null) {
            ((ViewGroup) VungleM.vungleBanner.getParent()).removeView(VungleM.vungleBanner);
        }
    }
}
