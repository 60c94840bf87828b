/*
 * Reads the boxed hangup reason and the join point that getHangupText stored, unboxes the reason
 * with Conversions.intValue, and returns hangupReasonText's label.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HangupTextClosure extends AroundClosure
{
	public HangupTextClosure(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		int reason = Conversions.intValue(state[0]);
		JoinPoint joinPoint = (JoinPoint)state[1];
		return AVIMMessage.hangupReasonText(reason, joinPoint);
	}
}
