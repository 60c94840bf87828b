/*
 * Fades the lower half of the displayed image. On the first draw with a bitmap drawable, it
 * rebuilds the bitmap so that alpha runs from full at half height toward zero at the bottom. It
 * then swaps that copy in and lets the normal image drawing run.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AlphaChangeImageView extends AppCompatImageView {

	/**
	 * Set after the first fade, so the swapped-in bitmap is not faded again on later draws. It is
	 * never cleared, so images set afterwards are drawn as given.
	 */
	private boolean transparentApplied = false;

	public AlphaChangeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public AlphaChangeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlphaChangeImageView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		if (!transparentApplied && drawable instanceof BitmapDrawable) {
			Bitmap src_bitmap = ((BitmapDrawable) drawable).getBitmap();
			setImageBitmap(getTransparentBitmap(src_bitmap, 0.5f, 1.0f, 1.0f, 0.0f));
			transparentApplied = true;
		}
		super.onDraw(canvas);
	}

	/**
	 * Returns a new ARGB_8888 bitmap. Rows outside the scale_start to scale_end band keep their
	 * pixels. Rows inside the band lose their own alpha and get one that moves linearly from
	 * alpha_start toward alpha_end.
	 */
	public Bitmap getTransparentBitmap(Bitmap sourceImage, float scale_start, float scale_end, float alpha_start,
										float alpha_end) {
		int[] argb = new int[sourceImage.getWidth() * sourceImage.getHeight()];
		sourceImage.getPixels(argb, 0, sourceImage.getWidth(), 0, 0, sourceImage.getWidth(), sourceImage.getHeight());// 获得图片的ARGB值

		int pos_start = (int) (scale_start * sourceImage.getHeight()) * sourceImage.getWidth();
		// The extra row puts pos_end past the band, and past the array when scale_end is 1.0, so
		// the argb.length bound stops the loop. For example, with height 100 and width 10,
		// pos_start is 500, pos_end is 1010 and the step is -1/510. The last row (i 990) gets
		// alpha of about 0.04, not 0.
		int pos_end = ((int) (scale_end * sourceImage.getHeight()) + 1) * sourceImage.getWidth();
		float pos_dalta = (alpha_end - alpha_start) / (pos_end - pos_start);// 计算渐变率
		float alpha = alpha_start;
		for (int i = pos_start; i < argb.length; i = i + sourceImage.getWidth()) {
			if (i >= pos_end)
				break;
			alpha = (i - pos_start) * pos_dalta + alpha_start;
			for (int j = i; j < (sourceImage.getWidth() + i); j++) {
				int r = ((argb[j] >> 16) & 0xFF);
				int g = ((argb[j] >> 8) & 0xFF);
				int b = (argb[j] & 0xFF);

				argb[j] = (((int) (alpha * 255)) << 24) | (r << 16) | (g << 8) | b;
			}
		}
		return Bitmap.createBitmap(argb, sourceImage.getWidth(), sourceImage.getHeight(), Bitmap.Config.ARGB_8888);
	}
}
