/*
 * Holds a HandoverManagerActivity_ViewBinding in state[0] and a JoinPoint in state[1]; run ignores
 * its own args, calls releaseBindings and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverManagerBindingVoidAdvice  extends AroundClosure {
	public HandoverManagerBindingVoidAdvice(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		HandoverManagerActivity_ViewBinding.releaseBindings((HandoverManagerActivity_ViewBinding) this.state[0], (JoinPoint) this.state[1]);
		return null;
	}
}
