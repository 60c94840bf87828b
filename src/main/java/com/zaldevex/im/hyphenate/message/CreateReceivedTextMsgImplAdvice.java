/*
 * Packages a call to EMMessageRepository.createReceivedTextMsgImpl as an AspectJ around closure
 * and returns its result.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateReceivedTextMsgImplAdvice extends AroundClosure
{

	public CreateReceivedTextMsgImplAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		// Ten slots are read, the same as the default variant plus a boxed boolean at slot 8.
		// Conversions unboxes slots 3, 6 and 8, and the JoinPoint comes last.
		Object state[] = this.state;
		return EMMessageRepository.createReceivedTextMsgImpl(
				(String)state[0], 
				(String)state[1], 
				(String)state[2], 
				Conversions.longValue(state[3]), 
				(String)state[4], 
				(EMMessage.ChatType)state[5], 
				Conversions.booleanValue(state[6]), 
				(Map)state[7], 
				Conversions.booleanValue(state[8]), 
				(JoinPoint)state[9]);
	}
}
