/*
 * Robolectric tests that start AppActivity, and with it VungleM, against the in-memory Vungle
 * stubs, then check SDK start-up, banner placement, interstitial play and the rewarded grant. Each
 * check reads either the stubs' placement caches, which playAd empties for the played id, or the
 * debug log Robolectric captures, so expected messages must equal the logged text exactly.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;

import org.cocos2dx.help.plugin.VungleM;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with onCreate, and thus
     * VungleM's setup, already run.
     */
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    /**
     * Matches only debug-level entries, and the whole message must be equal, not merely contained
     * in it.
     */
    private static boolean logged(String msg) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.type == Log.DEBUG && item.msg.equals(msg));
    }

    @Test
    public void startInitialisesTheSdkAndLoadsBannerAndInterstitial() {
        assertTrue(Vungle.isInitialized());
        // Banners caches placement and size together, so the query must name the same BANNER size
        // used to load.
        assertTrue(Banners.canPlayAd(VungleM.bannerId, AdConfig.AdSize.BANNER));
        assertTrue(Vungle.canPlayAd(VungleM.interstitialId));
        assertTrue(logged("66666VungleMBannerload"));
    }

    @Test
    public void bannerShowsAtBottomCentreAndShowingAgainKeepsOneView() {
        VungleM vungleM = new VungleM();
        vungleM.loadVungleMBanner();
        vungleM.showVungleMBanner();
        vungleM.showVungleMBanner();
        FrameLayout layout = activity.getFrameLayout();
        // Two shows must leave one child, the static banner itself, and not a duplicate.
        assertEquals(1, layout.getChildCount());
        assertSame(VungleM.vungleBanner, layout.getChildAt(0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VungleM.vungleBanner.getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);
    }

    @Test
    public void interstitialPlaysAndTheNextOneIsLoaded() {
        VungleM vungleM = new VungleM();
        vungleM.loadVungleMInterstitialAd();
        vungleM.playVungleMInterstitialAd();
        assertTrue(logged("17222"));
        // playAd removed the placement from the cache, so true here shows the next interstitial
        // was loaded.
        assertTrue(Vungle.canPlayAd(VungleM.interstitialId));
    }

    @Test
    public void rewardedAdGrantsOfferwall300OnlyWhenWatchedToEndAndTheNextOneIsLoaded() {
        VungleM vungleM = new VungleM();
        vungleM.loadVungleMRewardedIdAd();
        assertTrue(vungleM.isVungleMRewardedReady);
        // While this is false the stub ends each ad as not completed; the finally restores it so
        // the second play is watched through.
        Vungle.watchedToEnd = false;
        try {
            vungleM.playVungleMRewardedIdAd();
        } finally {
            Vungle.watchedToEnd = true;
        }
        assertTrue(logged("24555  false  " + VungleM.rewardedId + "  false"));
        assertFalse(logged("buyItemOk offerwall300"));
        // An early close grants nothing, but the replacement rewarded ad must still be loaded.
        assertTrue(Vungle.canPlayAd(VungleM.rewardedId));
        vungleM.playVungleMRewardedIdAd();
        assertTrue(logged("buyItemOk offerwall300"));
        assertTrue(Vungle.canPlayAd(VungleM.rewardedId));
    }
}
