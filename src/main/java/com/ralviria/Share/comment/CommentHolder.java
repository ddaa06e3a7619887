/*
 * A plain set of fields for the views of one row. It has no behaviour, and the code that fills it
 * decides which fields are set.
 */
package com.ralviria.Share.comment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meg7.widget.RectangleImageView;

/**
 * 评论或赞的一行
 */
final class CommentHolder {
    TextView name;
    TextView time;
    ImageView crown;
    TextView content;
    RectangleImageView avatar;
    RelativeLayout rootLayout;
    ImageView userType;
}
