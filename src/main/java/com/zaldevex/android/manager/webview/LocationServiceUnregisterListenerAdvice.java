/*
 * Closure that LocationService.unregisterListener builds with the service, listener and JoinPoint
 * at indices 0 to 2. run calls unregisterListenerImpl, which ignores a null listener, then returns
 * null.
 */
package com.zaldevex.android.manager.webview;

import com.baidu.location.BDAbstractLocationListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包：执行原方法体
public class LocationServiceUnregisterListenerAdvice extends AroundClosure {

	public LocationServiceUnregisterListenerAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		LocationService.unregisterListenerImpl((LocationService)state[0], (BDAbstractLocationListener)state[1], (JoinPoint)state[2]);
		return null;
	}
}
