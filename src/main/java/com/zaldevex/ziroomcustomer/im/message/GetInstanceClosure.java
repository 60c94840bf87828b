/*
 * Unpacks the message and join point that AVIMMessage.getInstance stored, in that order, and
 * returns the result of parseExtMessage, which may be null.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInstanceClosure extends AroundClosure
{
	public GetInstanceClosure(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args)
	{
		Object[] state = this.state;
		IMMessage imMessage = (IMMessage)state[0];
		JoinPoint joinPoint = (JoinPoint)state[1];
		return AVIMMessage.parseExtMessage(imMessage, joinPoint);
	}
}
