/*
 * Adds the video cover view and the post's fileUrl and thumbImage strings to the shared header
 * fields.
 */
package com.ralviria.Share.comment;

import android.widget.ImageView;

/**
 * 他人视频说说的头部
 */
class HeadTopHolder extends HeadHolder {
    ImageView videoImage;
    String fileUrl;
    String thumbImage;
}
