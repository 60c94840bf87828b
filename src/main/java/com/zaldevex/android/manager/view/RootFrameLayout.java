/*
 * Moves its first child up, instead of squashing it, when the layout shrinks by more than 100 px,
 * as when a soft keyboard opens. The child keeps the full height and gets a negative top margin
 * equal to the shrink.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RootFrameLayout extends FrameLayout {

	public RootFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RootFrameLayout(Context context) {
		super(context);
	}
	
	private int fullHeight;
	private int keyboardHeight;

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// The first size after attachment is taken as the full height.
		if (oldh == 0) {

			fullHeight = h;
		}

		// Example: a change from 1920 to 1100 gives 820, so the child gets top margin -820 and
		// height 1920. Growth and small changes reset the margin to 0. The shrink amount is stored
		// only once.
		if (oldh - h > 100) {

			if (keyboardHeight == 0) {
				keyboardHeight = oldh - h;
			}

			// Requires at least one child.
			FrameLayout.LayoutParams layoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
			layoutParams.topMargin = -keyboardHeight;
			layoutParams.height = fullHeight;
			getChildAt(0).setLayoutParams(layoutParams);

		} else {

			FrameLayout.LayoutParams layoutParams = (LayoutParams) getChildAt(0).getLayoutParams();
			layoutParams.topMargin = 0;
			layoutParams.height = fullHeight;
			getChildAt(0).setLayoutParams(layoutParams);
		}

	}
}
