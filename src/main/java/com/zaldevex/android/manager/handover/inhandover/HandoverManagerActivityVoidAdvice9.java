/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args, calls bindClickListeners and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityVoidAdvice9  extends AroundClosure {
	public HandoverManagerActivityVoidAdvice9(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		HandoverManagerActivity.bindClickListeners((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}
}
