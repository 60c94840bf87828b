/*
 * Centred text view, black on white at 14 sp, that can draw a left vertical divider and a bottom
 * underline. These are drawn in dispatchDraw, after the base drawing, so they sit on top of the
 * normal content. The setters only store flags, colours and sizes; setIsHorizontaline and
 * setLineSize request a redraw, and the other setters take effect at the next draw. normalTextSize
 * is stored and returned but not applied by this code.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;

public class NewsTitleTextView extends TextView {

	private boolean showVerticalLine = false;

	private boolean showHorizontalLine = false;

	private int verticalLineColor = 0xffe6e6e6;

	private int horizontalLineColor = 0xff26b982;

	private int normalTextSize = 14;

	/**
	 * Set from the display metrics in init; it scales the divider width and the right and bottom
	 * edges of the full-width underline.
	 */
	private float density;

	/**
	 * Width and height of the underline set by setLineSize; 0 keeps the full-width line.
	 */
	private float lineWidth;

	private float lineHeight;

	public NewsTitleTextView(Context c) {
		super(c);
		init(c);
	}

	public NewsTitleTextView(Context c, AttributeSet a) {
		super(c, a);
		init(c);
	}

	/**
	 * Like the other constructors, this calls init.
	 */
	public NewsTitleTextView(Context c, AttributeSet a, int i) {
		super(c, a, i);
		init(c);
	}

	/**
	 * The density is read from the context's resources, so any context works.
	 */
	public void init(Context context) {
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.WHITE);
		setTextSize(14f);

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		density = dm.density;

	}

	public int getNormalTextSize() {
		return normalTextSize;
	}

	public void setNormalTextSize(int normalTextSize) {
		this.normalTextSize = normalTextSize;
	}

	public void setIsHorizontaline(boolean isLong) {
		this.showHorizontalLine = isLong;
		this.invalidate();
	}

	/**
	 * Unlike the horizontal setter, this does not call invalidate.
	 */
	public void setIsVerticalLine(boolean isSelectedMy) {
		this.showVerticalLine = isSelectedMy;
	}

	public void setHorizontalineColor(int color) {
		this.horizontalLineColor = color;
	}

	public void setVerticalLineColor(int color) {
		this.verticalLineColor = color;
	}

	/**
	 * Draws the underline as a bar of the given size centred under the text.
	 */
	public void setLineSize(float width, float height) {
		this.lineWidth = width;
		this.lineHeight = height;
		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (showVerticalLine) {
			Paint p6 = new Paint();
			p6.setColor(verticalLineColor);
			p6.setStyle(Paint.Style.FILL);
			p6.setStrokeWidth(0.25f);
			// The divider is 1 dp wide and inset 15 raw pixels from the top and the bottom.
			canvas.drawRect(0, 15, 1 * density, this.getHeight() - 15, p6);
		}
		if (showHorizontalLine) {
			Paint p10 = new Paint();
			p10.setColor(horizontalLineColor);
			p10.setStyle(Paint.Style.FILL);
			if (lineWidth > 0) {
				// Centred bar: with a view width of 200 and a lineWidth of 40, left is 80 and the
				// bar spans 80 to 120, lineHeight pixels tall at the bottom.
				float left = (this.getWidth() - lineWidth) / 2;
				canvas.drawRect(left, this.getHeight() - lineHeight, left + lineWidth, this.getHeight(), p10);
			} else {
			canvas.drawRect(1, this.getHeight() - 3, this.getWidth() * density, this.getHeight() * density, p10);
			}
		}
	}

}
