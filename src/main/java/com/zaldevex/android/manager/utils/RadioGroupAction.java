/*
 * Closure that passes the RadioGroup in state slot 0 and the JoinPoint in slot 1 to
 * ViewUtils.disableChildren, then returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RadioGroupAction extends AroundClosure {

	public RadioGroupAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.disableChildren(
				(android.widget.RadioGroup) state[0],
				(JoinPoint) state[1]);
		return null;
	}
}
