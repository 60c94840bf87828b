/*
 * Around-advice closure that calls UnGenerateBillFareApplyFragment.showMessageBody with the
 * captured fragment, two hint strings, an int and the join point.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class FragmentShowMessageInvoker extends AroundClosure{
	
	
	public FragmentShowMessageInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		UnGenerateBillFareApplyFragment fragment = (UnGenerateBillFareApplyFragment) state[0];
		String topHint = (String) state[1];
		String leftHint = (String) state[2];
		// The int argument was stored boxed in slot 3; Conversions.intValue unboxes it before the
		// call, and the join point always sits last.
		int val = Conversions.intValue(state[3]);
		JoinPoint joinPoint = (JoinPoint) state[4];
		UnGenerateBillFareApplyFragment.showMessageBody(fragment, topHint, leftHint, val, joinPoint);
		return null;
	} 

}
