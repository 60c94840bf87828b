/*
 * Packages a call to EMMessageRepository.putResponseFieldsImpl as an AspectJ around closure. State
 * holds a Map, a MessageBean and the JoinPoint, in that order; run returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PutResponseFieldsAdvice extends AroundClosure
{

	public PutResponseFieldsAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		EMMessageRepository.putResponseFieldsImpl(
			(Map)state[0], 
			(MessageBean)state[1], 
			(JoinPoint)state[2]);
		return null;
	}
}
