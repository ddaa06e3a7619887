/*
 * Rebuilds SharePicData from a parcel. Java evaluates arguments left to right, so the first
 * readString yields fileUrl and the first readInt yields the width.
 */
package com.ralviria.JavaBean.Share;

import android.os.Parcel;
import android.os.Parcelable;

final class SharePicDataCreator implements Parcelable.Creator<SharePicData> {

    @Override
    public SharePicData createFromParcel(Parcel source) {
        return new SharePicData(source.readString(), source.readString(), source.readInt(), source.readInt());
    }

    @Override
    public SharePicData[] newArray(int size) {
        return new SharePicData[size];
    }
}
