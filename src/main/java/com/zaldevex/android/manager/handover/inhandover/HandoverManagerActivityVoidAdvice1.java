/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args, calls createHandoverAdapter and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityVoidAdvice1  extends AroundClosure {
	public HandoverManagerActivityVoidAdvice1(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		HandoverManagerActivity.createHandoverAdapter((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}
}
