/*
 * Closure that LocationService.stop builds with the service at index 0 and the JoinPoint at index
 * 1. run calls stopImpl and returns null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包：执行原方法体
public class LocationServiceStopAdvice extends AroundClosure {

	public LocationServiceStopAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		LocationService.stopImpl((LocationService)state[0], (JoinPoint)state[1]);
		return null;
	}
}
