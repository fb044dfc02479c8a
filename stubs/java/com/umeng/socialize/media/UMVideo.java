// Stand-in for the Umeng share SDK class com.umeng.socialize.media.UMVideo: a shared video link.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
