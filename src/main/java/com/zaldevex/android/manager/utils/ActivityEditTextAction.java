/*
 * Closure that calls ViewUtils.hideKeyboardForEditText with the Activity, EditText and JoinPoint
 * in state slots 0 to 2, then returns null because the target returns nothing.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityEditTextAction extends AroundClosure {

	public ActivityEditTextAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.hideKeyboardForEditText(
				(android.app.Activity) state[0],
				(android.widget.EditText) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
