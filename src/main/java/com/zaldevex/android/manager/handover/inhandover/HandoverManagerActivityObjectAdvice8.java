/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args and returns getSignStartDate's result for them unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityObjectAdvice8  extends AroundClosure {
	public HandoverManagerActivityObjectAdvice8(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		return HandoverManagerActivity.getSignStartDate((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
	}
}
