// Stand-in for the Umeng share SDK class com.umeng.socialize.media.UMImage: a shared image (or a thumb) from a file,
// a resource id, a url, bytes or a bitmap. Only the constructors SharePlugin calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    private final String mSource;

    public UMImage(Context context, File file) {
        super(file.getAbsolutePath());
        mSource = "file";
    }

    public UMImage(Context context, int resId) {
        super("res:" + resId);
        mSource = "resource";
    }

    public UMImage(Context context, String url) {
        super(url);
        mSource = "url";
    }

    public UMImage(Context context, byte[] bytes) {
        super(null);
        mSource = bytes.length + " bytes";
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        mSource = "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Override
    public String toString() {
        return "UMImage{" + (mUrl == null ? mSource : mUrl) + "}";
    }
}
