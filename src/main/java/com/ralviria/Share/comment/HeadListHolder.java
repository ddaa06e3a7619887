/*
 * Adds the picture grid and the Listpopadapter that fills it to the shared header fields.
 */
package com.ralviria.Share.comment;

import com.ralviria.Share.Listpopadapter;
import com.ralviria.util.MyGridView;

/**
 * 他人图片说说的头部
 */
class HeadListHolder extends HeadHolder {
    MyGridView pictureGrid;
    Listpopadapter pictureAdapter;
}
