/*
 * ViewPager measured to its full content height that asks its ancestors to stop intercepting once
 * it has handled a touch event.
 */
package com.ralviria.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyViewPager extends ViewPager
{
    public MyViewPager(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }
    
    protected void onMeasure(int paramInt1, int paramInt2)
    {
        super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
    }
    
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent)
    {
        boolean bool = super.dispatchTouchEvent(paramMotionEvent);
        // Any handled event, ACTION_DOWN included, makes the request, so a parent scroll view does
        // not take over a swipe already begun here.
        if (bool)
            requestDisallowInterceptTouchEvent(true);
        return bool;
    }
}
