/*
 * GridView that measures to the full height of its rows and lets a TouchInterceptor decide touches
 * that land on no item.
 */
package com.ralviria.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView
{
    public MyGridView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }
    
    /**
     * An AT_MOST height of Integer.MAX_VALUE >> 2 = 536870911, the largest size a spec holds, lets
     * the grid take every row's height instead of scrolling.
     */
    protected void onMeasure(int paramInt1, int paramInt2)
    {
        super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
    }
    
    public final void setTouchHandler(TouchInterceptor paramTouchInterceptor)
    {
        this.touchHandler = paramTouchInterceptor;
    }
    
    public boolean onTouchEvent(MotionEvent paramMotionEvent)
    {
        if (touchHandler != null)
        {
            // With a handler set, a disabled grid consumes the touch only if clickable or
            // long-clickable. A touch where pointToPosition finds no item (-1) is decided by the
            // handler alone.
            if (!isEnabled())
                return isClickable() || isLongClickable();
            // touches that hit no item go to the handler
            if (pointToPosition((int) paramMotionEvent.getX(), (int) paramMotionEvent.getY()) == -1)
                return touchHandler.onTouchOutsideItems(paramMotionEvent);
        }
        return super.onTouchEvent(paramMotionEvent);
    }
    
    private TouchInterceptor touchHandler;
}
