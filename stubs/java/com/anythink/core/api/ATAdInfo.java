// Stand-in for TopOn (AnyThink) SDK class com.anythink.core.api.ATAdInfo: describes the ad that was shown.
// Only what SplashAdHelper uses (it logs the object).
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String scenario;
    private final String showId;

    public ATAdInfo(String placementId, String scenario, String showId) {
        this.placementId = placementId;
        this.scenario = scenario;
        this.showId = showId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", scenario=" + scenario + ", showId=" + showId + ", network=placeholder}";
    }
}
