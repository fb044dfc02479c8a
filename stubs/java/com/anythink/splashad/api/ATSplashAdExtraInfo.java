// Stand-in for TopOn (AnyThink) SDK class com.anythink.splashad.api.ATSplashAdExtraInfo: tells how a splash ad closed.
// Only what SplashAdHelper uses (it logs the object).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    private final String dismissReason;

    public ATSplashAdExtraInfo(String dismissReason) {
        this.dismissReason = dismissReason;
    }

    @Override
    public String toString() {
        return "ATSplashAdExtraInfo{dismissReason=" + dismissReason + "}";
    }
}
