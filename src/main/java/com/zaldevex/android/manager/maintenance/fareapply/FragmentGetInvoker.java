/*
 * Around-advice closure that calls UnGenerateBillFareApplyFragment.getBody for the captured
 * fragment and join point and returns its result.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class FragmentGetInvoker extends AroundClosure{
	
	
	public FragmentGetInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// Slot 0 is the fragment and slot 1 the join point; args is ignored.
		Object[] state = this.state;
		UnGenerateBillFareApplyFragment fragment = (UnGenerateBillFareApplyFragment) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];

		return UnGenerateBillFareApplyFragment.getBody(fragment, joinPoint);
	} 

}
