/*
 * Closure for ViewUtils.showPopAsDropDownBody, returning null. It casts the PopupWindow and View,
 * unboxes the two ints in slots 2 and 3 with Conversions.intValue, and passes the JoinPoint last.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PopupOffsetAction extends AroundClosure {

	public PopupOffsetAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.showPopAsDropDownBody(
				(android.widget.PopupWindow) state[0],
				(android.view.View) state[1],
				Conversions.intValue(state[2]),
				Conversions.intValue(state[3]),
				(JoinPoint) state[4]);
		return null;
	}
}
