/*
 * Closure handed to around advice; when run, it calls AddOrUpdateMeterActivity.noArgBody with the
 * captured activity and join point and returns that result.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class MeterActivityNoArgInvoker extends AroundClosure{
	
	
	public MeterActivityNoArgInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// Values come from the captured state, not from args, so the slot order must match the
		// array given to the constructor.
		Object[] state = this.state;
		AddOrUpdateMeterActivity activity = (AddOrUpdateMeterActivity) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return AddOrUpdateMeterActivity.noArgBody(activity, joinPoint);
	} 

}
