/*
 * WebView that decides, during each drag, whether its parent may take the gesture once the page
 * can no longer scroll in that direction.
 */
package com.ralviria.util;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebView extends WebView {
	private PointF lastTouchPoint;
	private boolean allowIntercept = true;

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		lastTouchPoint = new PointF();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return allowIntercept;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			allowIntercept = true;
			lastTouchPoint.x = ev.getX();
			lastTouchPoint.y = ev.getY();
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		// The latest pointer's y is compared with the ACTION_DOWN position, and true asks the
		// parent not to intercept. At the bottom an upward drag lets the parent take over; at the
		// top a downward one does. The top checks run last, so they win when both apply. Example:
		// down at 300, at bottom, moving to 250 gives 50, not below 0, so the parent may take
		// over.
		case MotionEvent.ACTION_MOVE:
			float verticalMove = ev.getY(ev.getPointerCount() - 1);
			if (isAtBottom()) {
				allowIntercept = false;
			}
			if (isAtBottom() && lastTouchPoint.y - verticalMove < 0) {
				allowIntercept = true;
			}
			if (isAtTop()) {
				allowIntercept = false;
			}
			if (isAtTop() && lastTouchPoint.y - verticalMove > 0) {
				allowIntercept = true;
			}
			getParent().requestDisallowInterceptTouchEvent(allowIntercept);
			break;
		case MotionEvent.ACTION_UP:
			allowIntercept = false;
			break;
		}
		return super.onTouchEvent(ev);
	}

	private boolean isAtBottom() {
		// At the bottom when less than one pixel of scaled content remains below the visible area.
		return getContentHeight() * getScale() - (getHeight() + getScrollY()) < 1;
	}

	private boolean isAtTop() {
		return getScrollY() == 0;
	}
}
