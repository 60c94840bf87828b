/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run calls
 * getLastVisiblePosition and boxes the int with Conversions.intObject to return an Object.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverManagerActivityIntAdvice1 extends AroundClosure {
	public HandoverManagerActivityIntAdvice1(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		return Conversions.intObject(HandoverManagerActivity.getLastVisiblePosition((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]));
	}
}
