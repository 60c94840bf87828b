/*
 * Packages a call to EMMessageRepository.updateMessageImpl as an AspectJ around closure. Slot 0 is
 * the repository, followed by an IMMessage, a String and the JoinPoint; the boolean result is
 * boxed before it is returned.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateMessageAdvice extends AroundClosure
{

	public UpdateMessageAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state, result;
		result = Conversions.booleanObject(
				EMMessageRepository.updateMessageImpl((EMMessageRepository)state[0], 
						(IMMessage)state[1], 
						(String)state[2], 
						(JoinPoint)state[3]));
		return result;
	}
}
