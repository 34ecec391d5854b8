/*
 * Wraps the Vungle ad SDK so a cocos2d-x activity can load and show a banner, an interstitial and
 * a rewarded ad. init must run first: it stores the activity and DreamPub in static fields that
 * the other methods read. initVungleM then starts the SDK, and on success loads the banner and the
 * interstitial. Load callbacks record readiness, and show or play methods check readiness before
 * acting. The interstitial and rewarded play callbacks start the next load when an ad ends, so a
 * fresh ad is cached for the next call.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.LogUtils;

public class VungleM {
    public VungleM() {
    }

    /**
     * Static, so every instance and every SDK callback sees the same activity. showVungleMBanner
     * casts it to AppActivity, so it must be one.
     */
    static Activity _activity;
    static DreamPub dreamPub;


    /**
     * Must be called before initVungleM, which calls getApplicationContext on the stored activity
     * and would throw NullPointerException if it were still null.
     */
    public void init(Activity activity, DreamPub dreamPub) {
        _activity = activity;
        VungleM.dreamPub = dreamPub;
    }

    private static final String APP_ID = "YOUR_VUNGLE_APP_ID";
    public static final String bannerId = "HENGFU-4113699";
    public static final String rewardedId = "12-1922004";
    public static final String interstitialId = "CHAYE-4970829";
    /**
     * Set true by a successful banner load and false by a load error. It starts false, so
     * showVungleMBanner adds nothing until a load has succeeded.
     */
    static boolean isAdBannerReady;
    /**
     * Created on the first successful show and reused by later calls, so the PlayAdCallback below
     * is attached only once.
     */
    public static VungleBanner vungleBanner;

    /**
     * Loading starts only from onSuccess, because both load methods do nothing while
     * Vungle.isInitialized() is false. Initialization errors are swallowed and nothing retries.
     * The rewarded ad is not loaded here; it has to be requested through loadVungleMRewardedIdAd.
     */
    public void initVungleM() {
        Vungle.init(APP_ID, _activity.getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
                loadVungleMBanner();
                loadVungleMInterstitialAd();

            }

            @Override
            public void onError(VungleException exception) {

            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {

            }
        });
    }

    /**
     * Returns at once and reports its result later through isAdBannerReady. If the SDK is not
     * initialized, it silently does nothing and leaves the flag as it was.
     */
    public void loadVungleMBanner() {
        if (Vungle.isInitialized()) {
            Banners.loadBanner(bannerId, AdConfig.AdSize.BANNER, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    isAdBannerReady = true;
                    LogUtils.logDebug("", "66666VungleMBannerload");
                }

                @Override
                public void onError(String placementId, VungleException e) {
                    isAdBannerReady = false;
                    LogUtils.logDebug("", "74444VungleMError  " + placementId + "  " + e.toString());
                }
            });

        }
    }

    public void showVungleMBanner() {
        // Two gates must both pass before the banner is shown: the SDK's canPlayAd check here, and
        // the isAdBannerReady flag below.
        if (Banners.canPlayAd(bannerId, AdConfig.AdSize.BANNER)) {
            if (vungleBanner == null) {
                vungleBanner = Banners.getBanner(bannerId, AdConfig.AdSize.BANNER, new PlayAdCallback() {
                    @Override
                    public void onAdStart(String placementId) {

                    }

                    @Override
                    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                        LogUtils.logDebug("", "92222");
                    }

                    @Override
                    public void onAdEnd(String placementId) {

                    }

                    @Override
                    public void onAdClick(String placementId) {

                    }

                    @Override
                    public void onAdRewarded(String placementId) {

                    }

                    @Override
                    public void onAdLeftApplication(String placementId) {

                    }

                    @Override
                    public void onAdViewed(String placementId) {

                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {

                    }
                });
            }
            if (isAdBannerReady) {
                // The banner spans the full width, takes only its own height, and is pinned to the
                // bottom centre of the frame layout.
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                adParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                // If there is no activity or no frame layout, the call neither removes anything
                // nor adds the banner.
                if (_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
                    // DreamPub.removeBanner runs immediately before the view is added, inside the
                    // same guard.
                    DreamPub.removeBanner();
                    ((AppActivity) _activity).getFrameLayout().addView(vungleBanner, adParams);
                }
            }
        }
    }

    /**
     * No readiness flag is kept for the interstitial. playVungleMInterstitialAd asks the SDK
     * through canPlayAd instead.
     */
    public void loadVungleMInterstitialAd() {
        if (Vungle.isInitialized()) {
            Vungle.loadAd(interstitialId, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    LogUtils.logDebug("", "14444VungleMInterstitialload   " + placementId);
                }

                @Override
                public void onError(String placementId, VungleException e) {
                    LogUtils.logDebug("", "15000VungleMInterstitialerror   " + placementId + "   " + e.toString());
                }
            });
        }
    }

    /**
     * If no interstitial is cached, this returns without playing and without starting a load.
     */
    public void playVungleMInterstitialAd() {
        if (Vungle.canPlayAd(interstitialId)) {
            Vungle.playAd(interstitialId, new AdConfig(), new PlayAdCallback() {
                @Override
                public void onAdStart(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                    LogUtils.logDebug("", "17222");
                    // Reloads after every end, whether or not the viewer finished the ad, so the
                    // next play call can find a cached ad.
                    loadVungleMInterstitialAd();
                }

                @Override
                public void onAdEnd(String placementId) {
                    LogUtils.logDebug("", "18444");
                }

                @Override
                public void onAdClick(String placementId) {

                }

                @Override
                public void onAdRewarded(String placementId) {

                }

                @Override
                public void onAdLeftApplication(String placementId) {

                }

                @Override
                public void onAdViewed(String placementId) {

                }

                @Override
                public void onError(String placementId, VungleException exception) {

                }
            });
        }
    }

    /**
     * An instance field, unlike the static banner flag. It is public so callers can check it
     * before asking to play. It turns true on load success and false on load error.
     */
    public boolean isVungleMRewardedReady = false;

    public void loadVungleMRewardedIdAd() {
        if (Vungle.isInitialized()) {
            Vungle.loadAd(rewardedId, new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    LogUtils.logDebug("", "21444VungleMRewardedload   " + placementId);
                    isVungleMRewardedReady = true;

                }

                @Override
                public void onError(String placementId, VungleException e) {
                    LogUtils.logDebug("", "22000VungleMRewardederror   " + placementId + "  " + e.toString());
                    isVungleMRewardedReady = false;
                }
            });
        }
    }

    /**
     * As with the interstitial, nothing happens when canPlayAd is false. In that case no reward is
     * granted and no reload is triggered.
     */
    public void playVungleMRewardedIdAd() {
        if (Vungle.canPlayAd(rewardedId)) {
            Vungle.playAd(rewardedId, new AdConfig(), new PlayAdCallback() {
                @Override
                public void onAdStart(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                    // Grants only when the ad was watched to the end. onAdRewarded below grants
                    // nothing.
                    if (completed) AppActivity.buyItemOk("offerwall300");
                    LogUtils.logDebug("", "24555  " + completed + "  " + placementId + "  " + isCTAClicked);
                    // Reloads whether or not the ad was completed. A skipped ad gives no item, but
                    // the next rewarded ad is still cached.
                    loadVungleMRewardedIdAd();
                }

                @Override
                public void onAdEnd(String placementId) {
                    LogUtils.logDebug("", "257777");
                }

                @Override
                public void onAdClick(String placementId) {

                }

                @Override
                public void onAdRewarded(String placementId) {

                }

                @Override
                public void onAdLeftApplication(String placementId) {

                }

                @Override
                public void onAdViewed(String placementId) {

                }

                @Override
                public void onError(String placementId, VungleException exception) {

                }
            });
        }
    }


}
