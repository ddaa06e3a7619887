/* Stand-in for the com.meg7.widget image view library (a shaped avatar view): here a plain ImageView. */
package com.meg7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RectangleImageView extends ImageView {

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
