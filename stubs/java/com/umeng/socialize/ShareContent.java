// Stand-in for the Umeng share SDK class com.umeng.socialize.ShareContent: what one ShareAction shares.
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

public class ShareContent {
    public String mText;
    public BaseMediaObject mMedia;

    @Override
    public String toString() {
        return "text=" + mText + ", media=" + mMedia;
    }
}
