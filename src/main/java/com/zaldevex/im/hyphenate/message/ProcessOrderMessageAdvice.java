/*
 * Packages a call to EMMessageRepository.processOrderMessageImpl as an AspectJ around closure.
 * State holds the EMMessage, then the JoinPoint, and run returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessOrderMessageAdvice extends AroundClosure
{

	public ProcessOrderMessageAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		EMMessageRepository.processOrderMessageImpl((EMMessage)state[0], 
				(JoinPoint)state[1]);
		return null;
	}
}
