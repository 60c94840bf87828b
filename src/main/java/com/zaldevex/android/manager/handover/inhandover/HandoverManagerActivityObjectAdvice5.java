/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args and returns getEndDateLabel's result for them unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityObjectAdvice5  extends AroundClosure {
	public HandoverManagerActivityObjectAdvice5(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		return HandoverManagerActivity.getEndDateLabel((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
	}
}
