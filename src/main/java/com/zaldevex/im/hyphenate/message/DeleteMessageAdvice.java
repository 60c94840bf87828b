/*
 * Packages a call to EMMessageRepository.deleteMessageImpl as an AspectJ around closure. Slot 0 is
 * the repository instance, followed by two Strings and the JoinPoint; run returns null.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteMessageAdvice extends AroundClosure
{

	public DeleteMessageAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		EMMessageRepository.deleteMessageImpl((EMMessageRepository)state[0],
				(String)state[1], 
				(String)state[2], 
				(JoinPoint)state[3]);
		return null;
	}
}
