/*
 * EditText that clears its own focus when the back key is released before the IME handles the
 * event.
 */
package com.ralviria.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class MyEditText extends EditText {

	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyEditText(Context context) {
		super(context);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Only the release of back is handled here; returning false still lets the IME process it,
		// and every other event takes the default path.
		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				dispatchKeyEvent(event);
				clearFocus();
				return false;
			}
		}
		return super.onKeyPreIme(keyCode, event);
	}
    
  
}
