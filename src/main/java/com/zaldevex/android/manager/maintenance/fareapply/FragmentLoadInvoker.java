/*
 * Around-advice closure that calls UnGenerateBillFareApplyFragment.loadBody for the captured
 * fragment and join point.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class FragmentLoadInvoker extends AroundClosure{
	
	
	public FragmentLoadInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// Slot 0 is the fragment and slot 1 the join point; run returns null because the body is
		// void.
		Object[] state = this.state;
		UnGenerateBillFareApplyFragment fragment = (UnGenerateBillFareApplyFragment) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];

		UnGenerateBillFareApplyFragment.loadBody(fragment, joinPoint);
		return null;
	} 

}
