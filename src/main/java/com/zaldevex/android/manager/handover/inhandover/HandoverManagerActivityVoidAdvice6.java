/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args, calls onResumeBody and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityVoidAdvice6 extends AroundClosure {
	public HandoverManagerActivityVoidAdvice6(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		HandoverManagerActivity.onResumeBody((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}
}
