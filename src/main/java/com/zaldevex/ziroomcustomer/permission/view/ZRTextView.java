/*
 * A TextView that turns off extra font padding in both of its constructors, so text sits without
 * the added top and bottom spacing.
 */
package com.zaldevex.ziroomcustomer.permission.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ZRTextView extends TextView {
	public ZRTextView(Context context) {
		super(context);
		this.setIncludeFontPadding(false);
	}

	public ZRTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setIncludeFontPadding(false);

	}
}
