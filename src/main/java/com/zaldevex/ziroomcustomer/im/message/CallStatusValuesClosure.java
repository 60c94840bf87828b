/*
 * Reads only a join point from its state array and returns
 * Conversation2.ConversationFilter.values_aroundBody0 for it; the run arguments are ignored.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallStatusValuesClosure extends AroundClosure
{
	public CallStatusValuesClosure(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		JoinPoint joinPoint = (JoinPoint)state[0];
		return Conversation2.ConversationFilter.values_aroundBody0(joinPoint);
	}
}
