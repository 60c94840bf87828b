/*
 * Packages a call to CecMessageImpl.getRealChatType as an AspectJ around closure; state holds a
 * Map, then the JoinPoint, and run returns the result.
 */
package com.zaldevex.im.hyphenate.message;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRealChatTypeAdvice extends AroundClosure
{

	public GetRealChatTypeAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return CecMessageImpl.getRealChatType((Map)state[0], 
				(JoinPoint)state[1]);
	}
}
