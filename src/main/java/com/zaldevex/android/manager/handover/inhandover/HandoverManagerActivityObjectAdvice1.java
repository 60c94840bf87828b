/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run ignores its own
 * args and returns getHandoverAdapter's result for them unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerActivityObjectAdvice1  extends AroundClosure {
	public HandoverManagerActivityObjectAdvice1(Object args[]) {
		super(args);
	}

	@Override
	public Object run(Object args[]) {
		return HandoverManagerActivity.getHandoverAdapter((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]);
	}
}
