/*
 * Around-advice closure that calls UnGenerateBillFareApplyFragment.checkBody and returns its int
 * result boxed through Conversions.intObject.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class FragmentCheckInvoker extends AroundClosure{
	
	
	public FragmentCheckInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体，并将int结果装箱
	 */
	@Override
	public Object run(Object[] args){
		// State holds only the fragment and the join point; nothing is read from args.
		Object[] state = this.state;
		UnGenerateBillFareApplyFragment fragment = (UnGenerateBillFareApplyFragment) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];

		int anInt = UnGenerateBillFareApplyFragment.checkBody(fragment, joinPoint);
		return Conversions.intObject(anInt);
	} 

}
