// Stand-in for TopOn (AnyThink) SDK class com.anythink.splashad.api.ATSplashSkipInfo: a caller's own skip button
// for the splash ad. SplashAdHelper only passes it through to ATSplashAd.show; the placeholder ad closes by
// itself, so it carries nothing here.
package com.anythink.splashad.api;

public class ATSplashSkipInfo {
}
