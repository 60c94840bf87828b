/*
 * Forwards six state slots to handleDateSet and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverManagerActivityDatePickerAdvice extends AroundClosure {
	public HandoverManagerActivityDatePickerAdvice(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		// Slots 2, 3 and 4 are boxed ints unboxed by Conversions.intValue and passed in that
		// order, so filling them in a different order swaps the date fields handed over.
		HandoverManagerActivity.handleDateSet((HandoverManagerActivity) this.state[0], (DatePickerDialog) this.state[1], Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), Conversions.intValue(this.state[4]), (JoinPoint) this.state[5]);
		return null;
	}
}
