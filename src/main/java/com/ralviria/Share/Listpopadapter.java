/*
 * Feeds a grid with one center-cropped picture per SharePicData, reusing the recycled ImageView
 * when the grid passes one in. The list is held by reference and setData only swaps it, so the
 * caller must call notifyDataSetChanged after replacing or changing it.
 */
package com.ralviria.Share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;
import com.ralviria.JavaBean.Share.SharePicData;
import com.ralviria.util.DensityUtil;

import java.util.ArrayList;

/**
 * 说说图片九宫格
 */
public final class Listpopadapter extends BaseAdapter {

    private final Context context;
    private ArrayList<SharePicData> data;
    /**
     * Built once from e_2 and shared by every getView call.
     */
    private final d_2 options = new e_2().b().d();

    public Listpopadapter(Context context, ArrayList<SharePicData> data) {
        this.context = context;
        this.data = data;
    }

    public ArrayList<SharePicData> getData() {
        return data;
    }

    public void setData(ArrayList<SharePicData> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView picture = (ImageView) convertView;
        if (picture == null) {
            picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each cell fills its column's width and has a fixed height of
            // DensityUtil.dpToPx(100f).
            picture.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(100f)));
        }
        // This runs for new and recycled views alike, so a reused cell gets the thumbnail of its
        // new position.
        f_2.a().a(data.get(position).getThumbImage(), picture, options);
        return picture;
    }
}
