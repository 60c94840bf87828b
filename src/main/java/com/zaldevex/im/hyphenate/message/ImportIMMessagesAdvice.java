/*
 * Packages a call to EMMessageRepository.importIMMessagesImpl as an AspectJ around closure. Slot 0
 * is the repository, then a String, a List and the JoinPoint; run returns the result.
 */
package com.zaldevex.im.hyphenate.message;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImportIMMessagesAdvice extends AroundClosure
{

	public ImportIMMessagesAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return EMMessageRepository.importIMMessagesImpl((EMMessageRepository)state[0], 
				(String)state[1], 
				(List)state[2], 
				(JoinPoint)state[3]);
	}
}
