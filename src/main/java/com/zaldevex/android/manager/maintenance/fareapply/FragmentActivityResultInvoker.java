/*
 * Around-advice closure that unpacks the captured fragment, request code, result code, Intent and
 * join point, and calls UnGenerateBillFareApplyFragment.onActivityResultBody with them.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class FragmentActivityResultInvoker extends AroundClosure{
	
	
	public FragmentActivityResultInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		Object[] state = this.state;
		UnGenerateBillFareApplyFragment fragment = (UnGenerateBillFareApplyFragment) state[0];
		// Both codes are stored in state as boxed objects; Conversions.intValue turns them back
		// into int before the call.
		int requestCode = Conversions.intValue(state[1]);
		int resultCode = Conversions.intValue(state[2]);
		// The Intent slot may be null; the cast accepts null without failing.
		Intent intent = (Intent) state[3];
		JoinPoint joinPoint = (JoinPoint) state[4];
		UnGenerateBillFareApplyFragment.onActivityResultBody(fragment, requestCode, resultCode, intent, joinPoint);
		return null;
	} 

}
