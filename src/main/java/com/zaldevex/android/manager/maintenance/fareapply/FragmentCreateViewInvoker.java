/*
 * Around-advice closure that calls UnGenerateBillFareApplyFragment.onCreateViewBody with the
 * captured fragment, inflater, container, Bundle and join point, and returns its result unchanged.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class FragmentCreateViewInvoker extends AroundClosure{
	
	
	public FragmentCreateViewInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// There are five state slots in fixed order: fragment, LayoutInflater, ViewGroup, Bundle,
		// JoinPoint; the container and the Bundle may be null, which the casts allow.
		Object[] state = this.state;
		UnGenerateBillFareApplyFragment fragment = (UnGenerateBillFareApplyFragment) state[0];
		LayoutInflater inflater = (LayoutInflater) state[1];
		ViewGroup container = (ViewGroup) state[2];
		Bundle bundle = (Bundle) state[3];
		JoinPoint joinPoint = (JoinPoint) state[4];
		return UnGenerateBillFareApplyFragment.onCreateViewBody(fragment, inflater, container, bundle, joinPoint);
	} 

}
