/*
 * Reads only a join point from its state array and returns IMMessage.Status2.values_aroundBody0
 * for it; the run arguments are ignored.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SenderTypeValuesClosure extends AroundClosure
{
	public SenderTypeValuesClosure(Object[] args) { super(args); }
	@Override
	public Object run(Object[] args)
	{
	    Object[] state = this.state;
	    JoinPoint joinPoint = (JoinPoint)state[0];
	    return IMMessage.Status2.values_aroundBody0(joinPoint);
	}
}
