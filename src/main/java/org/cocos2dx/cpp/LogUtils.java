/*
 * Wraps android.util.Log.d so callers log debug messages under a tag.
 */
package org.cocos2dx.cpp;

import android.util.Log;

public class LogUtils {
    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
