/*
 * Adds the pull button to the video-post header fields inherited from HeadTopHolder.
 */
package com.ralviria.Share.comment;

import android.widget.ImageButton;

/**
 * 本人视频说说的头部
 */
final class HeadAlbumSpHolder extends HeadTopHolder {
    ImageButton pullButton;
}
