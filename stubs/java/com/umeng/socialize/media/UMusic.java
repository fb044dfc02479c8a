// Stand-in for the Umeng share SDK class com.umeng.socialize.media.UMusic: shared music (the audio link, and the page
// the shared card opens).
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private String mTargetUrl;

    public UMusic(String url) {
        super(url);
    }

    public void setmTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
    }

    @Override
    public String toString() {
        return super.toString() + "{target=" + mTargetUrl + "}";
    }
}
