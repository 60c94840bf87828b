/*
 * Packages a call to EMMessageRepository.convertResponseToEMMessageImpl as an AspectJ around
 * closure and returns its result. The state slots hold a String, a MessageBean and the JoinPoint,
 * in that order.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertResponseToEMMessageAdvice extends AroundClosure
{

	public ConvertResponseToEMMessageAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return EMMessageRepository.convertResponseToEMMessageImpl(
				(String)state[0], 
				(MessageBean)state[1], 
				(JoinPoint)state[2]);
	}
}
