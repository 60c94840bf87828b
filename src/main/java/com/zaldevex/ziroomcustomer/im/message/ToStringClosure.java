/*
 * Unpacks the AVIMMessage and join point that AVIMMessage.toString stored, in that order, and
 * returns describe's text; the run arguments are unused.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToStringClosure extends AroundClosure
{
	  public ToStringClosure(Object[] args)
	  {
		    super(args);
		  }
	
	  @Override
	  public Object run(Object[] args)
	  {
	    Object[] state = this.state;
	    AVIMMessage callMessage = (AVIMMessage)state[0];
	    JoinPoint joinPoint = (JoinPoint)state[1];
	    return AVIMMessage.describe(callMessage, joinPoint);
	  }
}
