/*
 * Packages a call to EMMessageRepository.importMessagesImpl as an AspectJ around closure. Slot 0
 * is the repository, then a String, a List and the JoinPoint; run returns null.
 */
package com.zaldevex.im.hyphenate.message;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImportMessagesAdvice extends AroundClosure
{

	public ImportMessagesAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		EMMessageRepository.importMessagesImpl((EMMessageRepository)state[0],
				(String)state[1], 
				(List)state[2], 
				(JoinPoint)state[3]);
		return null;
	}
}
