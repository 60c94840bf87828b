/*
 * Packages a call to EMMessageRepository.convertIMToEMMessageImpl as an AspectJ around closure and
 * returns its result. The state slots hold a String, an IMMessage and the JoinPoint, in that
 * order.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertIMToEMMessageAdvice extends AroundClosure
{

	public ConvertIMToEMMessageAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return EMMessageRepository.convertIMToEMMessageImpl(
				(String)state[0], 
				(IMMessage)state[1], 
				(JoinPoint)state[2]);
	}
}
