/*
 * Circular progress view that draws a ring, a centred percentage label and a progress arc running
 * clockwise from the top. Colours, sizes, max, label visibility and style come from styled
 * attributes. setMax and setProgress reject negative input, and setProgress requests a redraw that
 * may come from any thread.
 */
package com.ralviria.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.rider_kool_l8.ble.R;

public class RoundProgressBar extends View {
	/**
	 * 画笔对象
	 */
	private Paint paint = new Paint();
	/**
	 * 
	 * 圆环的颜色
	 * 
	 */
	private int roundColor;
	/**
	 * 
	 * 圆环进度的颜色
	 */
	private int progressColor;
	/**
	 * 
	 * 中间进度百分比的字符串的颜色
	 * 
	 */
	private int textColor;
	/**
	 * 
	 * 中间进度百分比的字符串的字体大小
	 * 
	 */
	private float textSize;
	/**
	 * 
	 * 圆环的宽度
	 * 
	 */
	private float roundWidth;
	/**
	 * 
	 * 最大进度
	 * 
	 */
	private int max;
	/**
	 * 
	 * 当前进度
	 * 
	 */
	private float progress;
	/**
	 * 
	 * 是否显示中间的环型百分比
	 */
	private boolean textVisible;

	/**
	 * 
	 * 进度的风格，实心或者空心
	 * 
	 */
	private int progressStyle;

	public RoundProgressBar(Context paramContext) {

		this(paramContext, null);

	}

	public RoundProgressBar(Context paramContext,

	AttributeSet paramAttributeSet) {

		this(paramContext, paramAttributeSet, 0);

	}

	public RoundProgressBar(Context paramContext,

	AttributeSet paramAttributeSet, int paramInt) {

		super(paramContext, paramAttributeSet, paramInt);

		TypedArray localTypedArray = paramContext.obtainStyledAttributes(

		paramAttributeSet, R.styleable.RoundProgressBar);

		// The defaults are a white ring, green progress and text, 15 px text, a 5 px ring and max 100.
		this.roundColor = localTypedArray.getColor(

		R.styleable.RoundProgressBar_roundColor, Color.WHITE);

		this.progressColor = localTypedArray.getColor(

		R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN);

		this.textColor = localTypedArray.getColor(

		R.styleable.RoundProgressBar_textColor, Color.GREEN);

		this.textSize = localTypedArray.getDimension(

		R.styleable.RoundProgressBar_textSize, 15.0F);

		this.roundWidth = localTypedArray.getDimension(

		R.styleable.RoundProgressBar_roundWidth, 5.0F);

		this.max = localTypedArray.getInteger(

		R.styleable.RoundProgressBar_max, 100);

		this.textVisible = localTypedArray.getBoolean(

		R.styleable.RoundProgressBar_textIsDisplayable, true);

		this.progressStyle = localTypedArray.getInt(

		R.styleable.RoundProgressBar_progressStyle, 0);

		localTypedArray.recycle();

	}

	protected void onDraw(Canvas paramCanvas) {

		super.onDraw(paramCanvas);

		// The centre comes from the width alone and is used for both x and y. The radius is pulled
		// in by half the stroke so the ring stays inside the view. Example: width 200 and
		// roundWidth 10 give centre 100 and radius 95, so the stroke covers 90 to 100 from the
		// centre.
		int i = getWidth() / 2;

		int j = (int) (i - this.roundWidth / 2.0F);

		this.paint.setColor(this.roundColor);

		this.paint.setStyle(Paint.Style.STROKE);

		this.paint.setStrokeWidth(this.roundWidth);

		this.paint.setAntiAlias(true);

		paramCanvas.drawCircle(i, i, j,

		this.paint);

		this.paint.setStrokeWidth(0.0F);

		this.paint.setColor(this.textColor);

		this.paint.setTextSize(this.textSize);

		this.paint.setTypeface(Typeface.DEFAULT_BOLD);

		// Example: progress 37.5 of max 100 gives 37. The label is skipped when this is 0 or the
		// style is not 0.
		int percent = (int) (100.0F * (this.progress / this.max));

		float textWidth;

		if ((this.textVisible)

		&& (percent != 0)

		&& (this.progressStyle == 0)) {

			textWidth = this.paint.measureText(percent + "%");

			// Centred horizontally by the measured width; a baseline half the text size below the
			// centre keeps the text roughly centred vertically.
			paramCanvas.drawText(percent + "%", i - textWidth / 2.0F, i + this.textSize / 2.0F,

			this.paint);

		}

		this.paint.setStrokeWidth(roundWidth);
		// 设置进度是实心还是空心
		this.paint.setColor(this.progressColor);

		RectF oval = new RectF(i - j, i - j, i + j, i + j);

		// Style 0 draws an outline arc. Style 1 draws a filled wedge through the centre and skips
		// zero progress. Any other style draws no progress. Example: 25 of 100 sweeps 360 * 25 /
		// 100 = 90 degrees, from 270 (top) to the right.
		switch (this.progressStyle) {
		case 0:
			this.paint.setStyle(
					Paint.Style.STROKE);
			paramCanvas.drawArc(oval, 270.0F,
					360.0F * this.progress / this.max, false, this.paint);
			break;

		case 1:

			this.paint.setStyle(Paint.Style.FILL_AND_STROKE);

			if (this.progress != 0.0F)

				paramCanvas.drawArc(

				oval, 270.0F,

				360.0F * this.progress / this.max, true, this.paint);

			break;

		}

		return;

	}

	/**
	 * The new max is not applied to the current progress, and no redraw is requested.
	 */
	public final synchronized void setMax(int paramInt) {
		if (paramInt < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = paramInt;
		return;

	}

	/**
	 * Values above max are clamped, e.g. 150 with max 100 becomes 100. postInvalidate lets this be
	 * called off the UI thread.
	 */
	public final synchronized void setProgress(float paramFloat) {

		if (paramFloat < 0.0F)

			throw new IllegalArgumentException("progress not less than 0");
		if (paramFloat > this.max)

			paramFloat = this.max;

		if (paramFloat <= this.max) {

			this.progress = paramFloat;

			postInvalidate();

		}

		return;

	}

	/**
	 * Takes effect at the next redraw; no invalidate is requested here.
	 */
	public final void setProgressColor(int paramInt) {
		this.progressColor = paramInt;
		return;
	}

}
