/*
 * Around-advice closure that calls UnGenerateBillDetailActivity.onResumeBody for the captured
 * activity and join point.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class DetailActivityResumeInvoker extends AroundClosure{
	
	
	public DetailActivityResumeInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// Slot 0 must be the activity and slot 1 the join point; null is returned because the body
		// has no result.
		Object[] state = this.state;
		UnGenerateBillDetailActivity activity = (UnGenerateBillDetailActivity) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		UnGenerateBillDetailActivity.onResumeBody(activity, joinPoint);
		return null;
	} 

}
