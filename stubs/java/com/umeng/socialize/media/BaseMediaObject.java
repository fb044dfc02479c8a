// Stand-in for the Umeng share SDK class com.umeng.socialize.media.BaseMediaObject: a piece of shared media (link,
// title, description, thumb). Only the members SharePlugin calls.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected final String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    protected BaseMediaObject(String url) {
        mUrl = url;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{url=" + mUrl + ", title=" + mTitle + ", description=" + mDescription
                + (mThumb == null ? "" : ", thumb=" + mThumb) + "}";
    }
}
