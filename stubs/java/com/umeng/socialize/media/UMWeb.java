// Stand-in for the Umeng share SDK class com.umeng.socialize.media.UMWeb: a shared web link.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
