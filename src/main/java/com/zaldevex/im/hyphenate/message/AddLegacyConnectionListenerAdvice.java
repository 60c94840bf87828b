/*
 * Packages a call to ConnectionManager.addLegacyConnectionListener as an AspectJ around closure;
 * run reads the listener from state slot 0 and the JoinPoint from slot 1, then returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.chat.ConnectionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddLegacyConnectionListenerAdvice extends AroundClosure
{

	public AddLegacyConnectionListenerAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		ConnectionManager.addLegacyConnectionListener((ConnectionListener)state[0], 
				(JoinPoint)state[1]);
		return null;
	}
}
