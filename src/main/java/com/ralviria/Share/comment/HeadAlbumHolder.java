/*
 * Adds the pull button to the picture-post header fields inherited from HeadListHolder.
 */
package com.ralviria.Share.comment;

import android.widget.ImageButton;

/**
 * 本人图片说说的头部
 */
final class HeadAlbumHolder extends HeadListHolder {
    ImageButton pullButton;
}
