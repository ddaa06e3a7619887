/*
 * ImageView with rounded corners. draw renders the image into an offscreen ARGB_8888 bitmap and
 * erases the four areas outside quarter ellipses of radii cornerRadiusX and cornerRadiusY with a
 * DST_OUT paint. It then copies the bitmap onto the real canvas. The radii come from the
 * roundWidth and roundHeight attributes, or from 5 scaled by density for a view built in code.
 */
package com.ralviria.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rider_kool_l8.ble.R;

public class RoundAngleImageView extends ImageView {
	/**
	 * With attributes present, a missing one leaves 5 px unscaled; without attributes, 5 is scaled
	 * by screen density.
	 */
	private int cornerRadiusX = 5;
	private int cornerRadiusY = 5;
	private Paint bitmapPaint;
	private Paint cornerPaint;

	public RoundAngleImageView(Context paramContext) {
		super(paramContext);
		this.initAttributes(paramContext, null);
		return;
	}

	public RoundAngleImageView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		this.initAttributes(paramContext, paramAttributeSet);
		return;
	}

	public RoundAngleImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		this.initAttributes(paramContext, paramAttributeSet);
		return;
	}

	private void initAttributes(Context paramContext, AttributeSet paramAttributeSet) {
		if (paramAttributeSet != null) {
			TypedArray attributes = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.RoundAngleImageView);
			this.cornerRadiusX = attributes.getDimensionPixelSize(R.styleable.RoundAngleImageView_roundWidth, this.cornerRadiusX);
			this.cornerRadiusY = attributes.getDimensionPixelSize(R.styleable.RoundAngleImageView_roundHeight, this.cornerRadiusY);
			attributes.recycle();
		} else {
			// Example: density 2.0 gives 10 px radii; the int cast truncates, so density 1.5 gives
			// 7.5, stored as 7.
			float scal = paramContext.getResources().getDisplayMetrics().density;
			this.cornerRadiusX = (int) (cornerRadiusX * scal);
			this.cornerRadiusY = (int) (cornerRadiusY * scal);
		}
		this.cornerPaint = 
				new Paint();
		this.cornerPaint.setColor(Color.WHITE);
		this.cornerPaint.setAntiAlias(true);
		// DST_OUT clears the destination wherever this opaque paint draws, so each corner path
		// cuts a transparent hole; only the white's full alpha matters.
		this.cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

		this.bitmapPaint = new Paint();
		this.bitmapPaint.setXfermode(null);
		return;
	}

	@Override
	public void draw(Canvas paramCanvas) {
		// Bitmap.createBitmap throws for zero width or height, and such a view shows nothing. A
		// new bitmap is allocated on each draw and recycled at the end.
		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}
		Bitmap localBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas localCanvas = new Canvas(localBitmap);
		// Draws into the offscreen bitmap, not paramCanvas, so the corners are erased before
		// anything reaches the screen.
		super.draw(localCanvas);
		Path topLeft = new Path();
		// Each corner path runs along the two view edges meeting at that corner, then arcTo
		// follows the ellipse in a 2rx by 2ry box. close seals the region outside the curve. Here
		// the arc starts at -90 degrees, the top point (rx, 0), and sweeps -90 to (0, ry).
		topLeft.moveTo(0.0F, cornerRadiusY);
		topLeft.lineTo(0.0F, 0.0F);
		topLeft.lineTo(cornerRadiusX, 0.0F);
		topLeft.arcTo(new RectF(0.0F, 0.0F, cornerRadiusX << 1, cornerRadiusY << 1), -90.0F, -90.0F);
		topLeft.close();
		localCanvas.drawPath(topLeft, this.cornerPaint);

		Path topRight = new Path();
		// Arc from -90 degrees (top point) sweeping +90 to 0, ending at (width, ry), where the
		// path began.
		topRight.moveTo(getWidth(), cornerRadiusY);
		topRight.lineTo(getWidth(), 0.0F);
		topRight.lineTo(getWidth() - cornerRadiusX, 0.0F);
		topRight.arcTo(new RectF(getWidth() - (cornerRadiusX << 1), 0.0F, getWidth(),

				0 + (cornerRadiusY << 1)), -90.0F, 90.0F);

		topRight.close();

		localCanvas.drawPath(topRight, this.cornerPaint);

		Path bottomLeft = new Path();

		// Arc from 90 degrees (bottom point) sweeping +90 to 180, ending at (0, height - ry).
		bottomLeft.moveTo(0.0F, getHeight() - cornerRadiusY);

		bottomLeft.lineTo(0.0F, getHeight());

		bottomLeft.lineTo(cornerRadiusX, getHeight());

		bottomLeft.arcTo(new RectF(0.0F, getHeight() - (cornerRadiusY << 1), 0 + (cornerRadiusX << 1), getHeight()),

				90.0F, 90.0F);

		bottomLeft.close();

		localCanvas.drawPath(bottomLeft, this.cornerPaint);

		Path bottomRight = new Path();

		// Arc from 0 degrees (right point) sweeping +90 to 90, ending at (width - rx, height),
		// where the path began.
		bottomRight.moveTo(getWidth() - cornerRadiusX, getHeight());

		bottomRight.lineTo(getWidth(), getHeight());

		bottomRight.lineTo(getWidth(), getHeight() - cornerRadiusY);

		bottomRight.arcTo(new RectF(getWidth() - (cornerRadiusX << 1), getHeight() - (cornerRadiusY << 1),

				getWidth(), getHeight()), 0.0F, 90.0F);

		bottomRight.close();

		localCanvas.drawPath(bottomRight, this.cornerPaint);

		// Drawn at the origin because the bitmap has the view's own size.
		paramCanvas.drawBitmap(localBitmap, 0.0F, 0.0F, this.bitmapPaint);

		localBitmap.recycle();

		return;
	}
}
