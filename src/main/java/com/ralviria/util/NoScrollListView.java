/*
 * ListView that lays out every row at its full height instead of scrolling inside a bounded
 * height.
 */
package com.ralviria.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoScrollListView extends ListView
{
    public NoScrollListView(Context paramContext)
    {
        super(paramContext);
    }
    
    public NoScrollListView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }
    
    public NoScrollListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
    }
    
    /**
     * The parent's height spec is replaced by AT_MOST 536870911 (Integer.MAX_VALUE >> 2), so the
     * list measures as tall as all its rows; the width spec passes through unchanged.
     */
    public void onMeasure(int paramInt1, int paramInt2)
    {
        super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
    }
}
