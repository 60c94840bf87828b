/*
 * Around-advice closure that calls AddOrUpdateMeterActivity.textBody with the activity, text and
 * join point captured at construction, and passes its return value back to the advice.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class MeterActivityTextInvoker extends AroundClosure{
	
	
	public MeterActivityTextInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// Expected state layout is {activity, String, joinPoint}; any other order fails with a
		// ClassCastException here.
		Object[] state = this.state;
		AddOrUpdateMeterActivity activity = (AddOrUpdateMeterActivity) state[0];
		String text = (String) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		return AddOrUpdateMeterActivity.textBody(activity, text, joinPoint);
	} 

}
