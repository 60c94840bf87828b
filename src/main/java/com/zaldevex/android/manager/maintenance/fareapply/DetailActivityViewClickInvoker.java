/*
 * Around-advice closure that forwards the captured activity, clicked View and join point to
 * UnGenerateBillDetailActivity.onViewClickedBody.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class DetailActivityViewClickInvoker extends AroundClosure{
	
	
	public DetailActivityViewClickInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// State order is activity, View, JoinPoint; run returns null because the body has no
		// result.
		Object[] state = this.state;
		UnGenerateBillDetailActivity activity = (UnGenerateBillDetailActivity) state[0];
		View view = (View) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		UnGenerateBillDetailActivity.onViewClickedBody(activity, view, joinPoint);
		return null;
	} 

}
