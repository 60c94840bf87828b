/*
 * Packages a call to EMMessageRepository.createReceivedTextMsgDefault as an AspectJ around closure
 * and returns the created message.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateReceivedTextMsgDefaultAdvice extends AroundClosure
{

	public CreateReceivedTextMsgDefaultAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		// Nine slots are read: three Strings, a boxed long, a String, a ChatType, a boxed boolean,
		// a Map and the JoinPoint. Conversions unboxes slots 3 and 6 to primitives.
		Object state[] = this.state;
		return EMMessageRepository.createReceivedTextMsgDefault(
				(String)state[0], 
				(String)state[1], 
				(String)state[2], 
				Conversions.longValue(state[3]), 
				(String)state[4], 
				(EMMessage.ChatType)state[5], 
				Conversions.booleanValue(state[6]), 
				(Map)state[7], 
				(JoinPoint)state[8]);
	}
}
