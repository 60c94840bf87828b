/*
 * Around-advice closure that calls UnGenerateBillFareApplyFragment.listBody with the captured
 * fragment, List and join point and returns its result.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class FragmentListInvoker extends AroundClosure{
	
	
	public FragmentListInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// State order is fragment, List, JoinPoint; the raw List is passed on without any element
		// check.
		Object[] state = this.state;
		UnGenerateBillFareApplyFragment fragment = (UnGenerateBillFareApplyFragment) state[0];
		List list = (List) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		return UnGenerateBillFareApplyFragment.listBody(fragment, list, joinPoint);
	} 

}
