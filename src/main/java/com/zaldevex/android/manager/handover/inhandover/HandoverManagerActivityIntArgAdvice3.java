/*
 * State holds the activity, a boxed int and a JoinPoint in slots 0 to 2; run unboxes slot 1, calls
 * setDatePickerTarget and reboxes its int result through Conversions.intObject.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverManagerActivityIntArgAdvice3 extends AroundClosure {
	public HandoverManagerActivityIntArgAdvice3(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		return Conversions.intObject(HandoverManagerActivity.setDatePickerTarget((HandoverManagerActivity) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
	}
}
