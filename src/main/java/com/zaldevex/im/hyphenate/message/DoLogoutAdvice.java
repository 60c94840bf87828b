/*
 * Packages a call to HyphenateLogin.doLogout as an AspectJ around closure that returns null. Slot
 * 1 is cast to a Boolean object rather than unboxed through Conversions.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoLogoutAdvice extends AroundClosure
{

	public DoLogoutAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		HyphenateLogin.doLogout((HyphenateLogin)state[0], 
				(Boolean)state[1], 
				(OperationCallback)state[2], 
				(JoinPoint)state[3]);
		return null;
	}
}
