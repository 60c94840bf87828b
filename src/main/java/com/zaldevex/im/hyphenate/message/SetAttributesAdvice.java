/*
 * Packages a call to EMMessageRepository.setAttributesImpl as an AspectJ around closure. State
 * holds a Map, an EMMessage and the JoinPoint; run returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAttributesAdvice extends AroundClosure
{

	public SetAttributesAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		EMMessageRepository.setAttributesImpl((Map)state[0], 
				(EMMessage)state[1], 
				(JoinPoint)state[2]);
		return null;
	}
}
