// Plain stand-in for the StartApp ad SDK (not served by any registry here): there is no splash ad
// to disable.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {

    public static void disableSplash() {
    }
}
