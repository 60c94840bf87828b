/*
 * State must hold the activity, a String and a JoinPoint in slots 0 to 2; run casts each, forwards
 * them to showDatePicker and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityStringAdvice extends AroundClosure {
	public HandoverManagerActivityStringAdvice(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		HandoverManagerActivity.showDatePicker((HandoverManagerActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
		return null;
	}
}
