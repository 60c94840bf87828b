/*
 * Packages a call to EMMessageRepository.putIMFieldsImpl as an AspectJ around closure. State holds
 * a Map, an IMMessage and the JoinPoint, in that order; run returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PutIMFieldsAdvice extends AroundClosure
{

	public PutIMFieldsAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		EMMessageRepository.putIMFieldsImpl(
			(Map)state[0], 
			(IMMessage)state[1], 
			(JoinPoint)state[2]);
		return null;
	}
}
