/*
 * TextView that animates a number rising from 0 to a target with a ValueAnimator whose update
 * listeners receive this view. Callers set the target, optionally shorten the duration, then call
 * startRise.
 */
package com.ralviria.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

public class RiseNumberTextView extends TextView {
	int animationState = 0;
	private static final int[] TIME_ARRAY = { 9, 99, 999, 9999, 99999, 999999,
			9999999, 99999999, 999999999, Integer.MAX_VALUE };
	DecimalFormat decimalFormat;
	/**
	 * 1500 ms by default; useShortDuration lowers it to 1000 ms for animations started afterwards.
	 */
	private long duration = 1500L;
	private int animationMode = 2;
	private float targetNumber;

	public RiseNumberTextView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	/**
	 * The only place decimalFormat is created, so it stays null in a view not inflated from XML.
	 */
	protected void onFinishInflate() {
		super.onFinishInflate();
		this.decimalFormat = new DecimalFormat("##0.00");
	}

	public final void startRise() {
		    // state 1 means an animation is already running
		    if (this.animationState != 1){
			      // Set before the animator starts; this class never resets it, so later startRise
			      // calls do nothing until something else changes it.
			      this.animationState = 1;
			      // Mode 1 animates whole numbers and truncates the target, e.g. 12.7 becomes 12;
			      // setTargetNumber always sets mode 2, so the float path runs after it.
			      if(animationMode== 1){
			    	  ValueAnimator localValueAnimator = ValueAnimator.ofInt(0,(int) this.targetNumber);
				      localValueAnimator.setDuration(this.duration);
				      localValueAnimator.addUpdateListener(new RiseIntUpdateListener(this));
				      localValueAnimator.start();
			      }else{
			    	  ValueAnimator localValueAnimator = ValueAnimator.ofFloat(0.0F, this.targetNumber);
				      localValueAnimator.setDuration(this.duration);
				      localValueAnimator.addUpdateListener(new RiseFloatUpdateListener(this));
				      localValueAnimator.start();
			      }
		    }
		   
	}

	public final RiseNumberTextView setTargetNumber(float paramFloat) {
		this.targetNumber = paramFloat;
		this.animationMode = 2;
		return this;
	}

	public final RiseNumberTextView useShortDuration() {
		this.duration = 1000L;
		return this;
	}
}
