package com.ralviria.Share.comment;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meg7.widget.RectangleImageView;

/**
 * 他人视频说说的头部
 */
class HeadTopHolder {
    TextView commentCount;
    ImageView crown;
    TextView praiseCount;
    LinearLayout tabBackground;
    ImageButton praiseButton;
    ImageButton forwardButton;
    ImageView videoImage;
    TextView content;
    TextView name;
    RelativeLayout actionLayout;
    TextView time;
    RectangleImageView avatar;
    RelativeLayout rootLayout;
    ImageView userType;
    String fileUrl;
    String thumbImage;
}
