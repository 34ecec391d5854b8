/*
 * Hosts the game screen: onCreate sets an empty FrameLayout as the content view, then passes this
 * activity and a new DreamPub to VungleM through init before calling initVungleM. getFrameLayout
 * hands that layout to code that adds ad views.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.help.plugin.VungleM;

public class AppActivity extends Activity {
    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the ad setup runs, so the layout already exists when VungleM needs it.
        frameLayout = new FrameLayout(this);
        setContentView(frameLayout);
        DreamPub dreamPub = new DreamPub();
        VungleM vungleM = new VungleM();
        vungleM.init(this, dreamPub);
        vungleM.initVungleM();
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * Hands a granted item on to the game. The game's C++ side is not part of this project, so
     * the item is only logged here.
     */
    public static void buyItemOk(String item) {
        LogUtils.logDebug("AppActivity", "buyItemOk " + item);
    }
}
