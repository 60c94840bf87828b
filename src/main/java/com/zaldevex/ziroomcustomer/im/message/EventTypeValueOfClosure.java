/*
 * Reads a name and a join point from its state array, in that order, and returns
 * IMMessage.MessageType.valueOf_aroundBody2 for them.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EventTypeValueOfClosure extends AroundClosure
{
	public EventTypeValueOfClosure(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		String name = (String)state[0];
		JoinPoint joinPoint = (JoinPoint)state[1];
		return IMMessage.MessageType.valueOf_aroundBody2(name, joinPoint);
	}
}
