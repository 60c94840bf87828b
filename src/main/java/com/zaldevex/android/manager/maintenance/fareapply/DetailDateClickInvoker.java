/*
 * Around-advice closure that calls UnGenerateBillDetailActivity$2.onDateSelectedBody with the
 * captured instance, Date, View and join point.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.view.View;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class DetailDateClickInvoker extends AroundClosure{
	
	
	public DetailDateClickInvoker(Object[] objects){
		super(objects);
	}
	
	/**
	 * 执行被环绕的原方法体
	 */
	@Override
	public Object run(Object[] args){
		// The four state slots are read in the order instance, Date, View, JoinPoint; the body's
		// void result becomes null.
		Object[] state = this.state;
		UnGenerateBillDetailActivity$2 clz = (UnGenerateBillDetailActivity$2) state[0];
		Date date = (Date) state[1];
		View view = (View) state[2];
		JoinPoint joinPoint = (JoinPoint) state[3];
		UnGenerateBillDetailActivity$2.onDateSelectedBody(clz, date, view, joinPoint);
		return null;
	} 

}
