/*
 * Packages a call to HyphenateLogin.doLogin as an AspectJ around closure. Slot 0 is the
 * HyphenateLogin instance, followed by two Strings, an OperationCallback and the JoinPoint; run
 * returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoLoginAdvice extends AroundClosure
{

	public DoLoginAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		HyphenateLogin.doLogin((HyphenateLogin)state[0], 
				(String)state[1], 
				(String)state[2], 
				(OperationCallback)state[3], 
				(JoinPoint)state[4]);
		return null;
	}
}
