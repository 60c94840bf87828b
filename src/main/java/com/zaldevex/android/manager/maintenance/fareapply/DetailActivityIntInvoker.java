/*
 * Around-advice closure that calls UnGenerateBillDetailActivity.getIntBody and returns its int
 * result boxed, because run must return an Object.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class DetailActivityIntInvoker extends AroundClosure{
	
	
	public DetailActivityIntInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体，并将int结果装箱
	 */
	@Override
	public Object run(Object[] args){
		// run ignores args; both values come from state, with the activity first and the join
		// point second.
		Object[] state = this.state;
		UnGenerateBillDetailActivity activity = (UnGenerateBillDetailActivity) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		int anInt = UnGenerateBillDetailActivity.getIntBody(activity, joinPoint);
		return Conversions.intObject(anInt);
	} 

}
