/*
 * Packages a call to EMMessageRepository.getMessageTypeImpl as an AspectJ around closure; state
 * holds the EMMessage, then the JoinPoint, and run returns the result.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetMessageTypeAdvice extends AroundClosure
{

	public GetMessageTypeAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return EMMessageRepository.getMessageTypeImpl(
				(EMMessage)state[0], 
				(JoinPoint)state[1]);
	}
}
