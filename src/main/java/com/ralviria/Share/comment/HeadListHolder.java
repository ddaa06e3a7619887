package com.ralviria.Share.comment;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meg7.widget.RectangleImageView;
import com.ralviria.Share.Listpopadapter;
import com.ralviria.util.MyGridView;

/**
 * 他人图片说说的头部
 */
class HeadListHolder {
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
    MyGridView pictureGrid;
    Listpopadapter pictureAdapter;
    RectangleImageView avatar;
    RelativeLayout rootLayout;
    ImageView userType;
}
