// Stand-in for the Umeng share SDK enum com.umeng.socialize.bean.SHARE_MEDIA: the platforms SharePlugin maps.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
