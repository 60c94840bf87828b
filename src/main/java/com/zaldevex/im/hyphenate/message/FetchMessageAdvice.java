/*
 * Packages a call to CecMessageImpl.fetchMessage as an AspectJ around closure; it passes the
 * instance, a String and the JoinPoint and returns the result.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchMessageAdvice extends AroundClosure
{

	public FetchMessageAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return CecMessageImpl.fetchMessage((CecMessageImpl)state[0], 
				(String)state[1], 
				(JoinPoint)state[2]);
	}
}
