/*
 * Packages a call to EMMessageRepository.convertToIMMessageImpl as an AspectJ around closure and
 * returns its result; state holds the EMMessage, then the JoinPoint.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertToIMMessageAdvice extends AroundClosure
{

	public ConvertToIMMessageAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return EMMessageRepository.convertToIMMessageImpl((EMMessage)state[0], 
				(JoinPoint)state[1]);
	}
}
