/*
 * Packages a call to HyphenateLogin.getConnectivityReceiver on the instance in slot 0 as an
 * AspectJ around closure, and returns its result.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetConnectivityReceiverAdvice extends AroundClosure
{

	public GetConnectivityReceiverAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		return HyphenateLogin.getConnectivityReceiver((HyphenateLogin)state[0], 
				(JoinPoint)state[1]);
	}
}
