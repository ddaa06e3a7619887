/*
 * An attached picture or video cover of a post, with its file address, its thumbnail and the
 * thumbnail's size. It is Parcelable so it can be passed between Android components, and
 * SharePicDataCreator rebuilds it from a parcel.
 */
package com.ralviria.JavaBean.Share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说说附件（图片或视频封面）
 */
public class SharePicData implements Parcelable {

    private String fileUrl = "";
    private String thumbImage = "";
    private int thumbWidth;
    private int thumbHeight;

    /**
     * Android looks up the creator through this public static field named CREATOR.
     */
    public static final Creator<SharePicData> CREATOR = new SharePicDataCreator();

    public SharePicData(String fileUrl, String thumbImage, int thumbWidth, int thumbHeight) {
        this.fileUrl = fileUrl;
        this.thumbImage = thumbImage;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must be the read order in SharePicDataCreator: two strings, then width,
        // then height. Changing only one side mixes up the fields.
        dest.writeString(fileUrl);
        dest.writeString(thumbImage);
        dest.writeInt(thumbWidth);
        dest.writeInt(thumbHeight);
    }
}
