/*
 * Holds the views that every post header shares. HeadListHolder adds the picture grid and
 * HeadTopHolder the video fields. HeadAlbumHolder and HeadAlbumSpHolder add a pull button on top
 * of those.
 */
package com.ralviria.Share.comment;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meg7.widget.RectangleImageView;

/**
 * 说说头部各类共有的控件
 */
class HeadHolder {
    TextView commentCount;
    ImageView crown;
    TextView praiseCount;
    LinearLayout tabBackground;
    ImageButton praiseButton;
    ImageButton forwardButton;
    TextView content;
    TextView name;
    RelativeLayout actionLayout;
    TextView time;
    RectangleImageView avatar;
    RelativeLayout rootLayout;
    ImageView userType;
}
