/*
 * Around-advice closure that runs UnGenerateBillDetailActivity.onCreateBody with the captured
 * activity, saved-state Bundle and join point.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class DetailActivityCreateInvoker extends AroundClosure{
	
	
	public DetailActivityCreateInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// State order is activity, Bundle, JoinPoint; the Bundle slot may hold null, which the
		// cast lets through; the void body makes run return null.
		Object[] state = this.state;
		UnGenerateBillDetailActivity activity = (UnGenerateBillDetailActivity) state[0];
		Bundle bundle = (Bundle) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		UnGenerateBillDetailActivity.onCreateBody(activity, bundle, joinPoint);
		return null;
	} 

}
