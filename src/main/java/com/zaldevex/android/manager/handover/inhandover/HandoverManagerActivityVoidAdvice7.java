/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args, calls bindTitleBar and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityVoidAdvice7  extends AroundClosure {
	public HandoverManagerActivityVoidAdvice7(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		HandoverManagerActivity.bindTitleBar((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}
}
