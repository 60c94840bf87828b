/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args, calls fillFilterOptions and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityVoidAdvice2  extends AroundClosure {
	public HandoverManagerActivityVoidAdvice2(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		HandoverManagerActivity.fillFilterOptions((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}
}
