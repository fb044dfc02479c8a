// Stand-in for TopOn (AnyThink) SDK class com.anythink.core.api.AdError: why a load gave no ad.
// Only what SplashAdHelper reads (getFullErrorInfo).
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "], desc[" + desc + "]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
