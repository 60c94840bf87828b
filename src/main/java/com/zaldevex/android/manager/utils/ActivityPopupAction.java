/*
 * Closure replaying ViewUtils.showPopAtLocation, then returning null. The state array must be
 * ordered Activity, PopupWindow, View, JoinPoint to match the target's parameters.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPopupAction extends AroundClosure {

	public ActivityPopupAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.showPopAtLocation(
				(android.app.Activity) state[0],
				(android.widget.PopupWindow) state[1],
				(android.view.View) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
