/*
 * Holds a HandoverManagerActivity in state[0] and a JoinPoint in state[1]; run calls
 * getPageItemCount and boxes the int with Conversions.intObject to return an Object.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverManagerActivityIntAdvice2  extends AroundClosure {
	public HandoverManagerActivityIntAdvice2(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		return Conversions.intObject(HandoverManagerActivity.getPageItemCount((HandoverManagerActivity) this.state[0], (JoinPoint) this.state[1]));
	}
}
