// Stand-in for the Tencent QQ open SDK class com.tencent.tauth.Tencent: only setIsPermissionGranted, which SharePlugin
// calls to say the user agreed to the privacy terms; the stand-in keeps the answer.
package com.tencent.tauth;

public class Tencent {
    private static boolean sPermissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        sPermissionGranted = granted;
    }
}
