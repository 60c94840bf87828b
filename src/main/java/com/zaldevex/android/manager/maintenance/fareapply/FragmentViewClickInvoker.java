/*
 * Around-advice closure that forwards the captured fragment, clicked View and join point to
 * UnGenerateBillFareApplyFragment.onClickBody.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class FragmentViewClickInvoker extends AroundClosure{
	
	
	public FragmentViewClickInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// State order is fragment, View, JoinPoint; run returns null because the body has no
		// result.
		Object[] state = this.state;
		UnGenerateBillFareApplyFragment fragment = (UnGenerateBillFareApplyFragment) state[0];
		View view = (View) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		UnGenerateBillFareApplyFragment.onClickBody(fragment, view, joinPoint);
		return null;
	} 

}
