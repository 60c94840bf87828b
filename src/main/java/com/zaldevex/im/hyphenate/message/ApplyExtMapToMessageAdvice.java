/*
 * Packages a call to EMMessageRepository.applyExtMapToMessage as an AspectJ around closure that
 * returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplyExtMapToMessageAdvice extends AroundClosure
{

	public ApplyExtMapToMessageAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		// The state array must hold the IMMessage, then the EMMessage, then the JoinPoint; any
		// other order fails the casts with ClassCastException.
		Object state[] = this.state;
		EMMessageRepository.applyExtMapToMessage((IMMessage)state[0], 
				(EMMessage)state[1], 
				(JoinPoint)state[2]);
		return null;
	}
}
