/*
 * Linear layout that reports every size change to one optional listener, without passing any
 * sizes.
 */
package com.zaldevex.android.manager.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RootLinearLayout extends LinearLayout {

	/**
	 * A single slot: each call to the setter replaces it, and null turns the notification off.
	 */
	private SizeChangeListener sizeChangeListener;

	@SuppressLint("NewApi")
	public RootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public RootLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RootLinearLayout(Context context) {
		super(context);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Runs after the superclass has handled the change, on every resize including the first
		// layout.
		if (sizeChangeListener != null) {
			sizeChangeListener.onSizeChange();
		}
	}

	public void setOnSizeChangeListener(SizeChangeListener listener) {
		this.sizeChangeListener = listener;
	}

	public interface SizeChangeListener {
		public void onSizeChange();
	}
}
