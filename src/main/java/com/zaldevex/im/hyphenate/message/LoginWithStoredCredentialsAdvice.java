/*
 * Packages a call to HyphenateLogin.loginWithStoredCredentials as an AspectJ around closure. Slot
 * 0 is the instance, then an OperationCallback and the JoinPoint; run returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginWithStoredCredentialsAdvice extends AroundClosure
{

	public LoginWithStoredCredentialsAdvice(Object[] args)
	{
		super(args);
	}

	public Object run(Object args[])
	{
		Object state[] = this.state;
		HyphenateLogin.loginWithStoredCredentials((HyphenateLogin)state[0], 
				(OperationCallback)state[1], 
				(JoinPoint)state[2]);
		return null;
	}
}
