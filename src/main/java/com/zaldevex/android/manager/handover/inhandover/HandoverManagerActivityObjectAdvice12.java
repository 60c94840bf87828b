/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args and returns getAuditAdapter's result for them unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityObjectAdvice12 extends AroundClosure {
	public HandoverManagerActivityObjectAdvice12(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		return HandoverManagerActivity.getAuditAdapter((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
	}
}
