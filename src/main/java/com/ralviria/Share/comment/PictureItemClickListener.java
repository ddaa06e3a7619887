/*
 * Opens the image pager on the whole URL list, starting at the tapped grid position, so tapping
 * position 2 of five pictures opens the third. The captured list is copied into a new array on
 * each click.
 */
package com.ralviria.Share.comment;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * 说说图片：从点中的那张开始大图浏览
 */
final class PictureItemClickListener implements AdapterView.OnItemClickListener {
    private final CommentAdapter adapter;
    private final ArrayList<String> urls;

    PictureItemClickListener(CommentAdapter adapter, ArrayList<String> urls) {
        this.adapter = adapter;
        this.urls = urls;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommentAdapter.openImagePager(adapter, position, urls.toArray(new String[0]));
    }
}
