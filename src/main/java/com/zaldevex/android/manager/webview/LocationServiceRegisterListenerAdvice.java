/*
 * Closure that registerListener hands to TraceAspect. Its state must keep registerListener's
 * order: service, then listener, then JoinPoint.
 */
package com.zaldevex.android.manager.webview;

import com.baidu.location.BDAbstractLocationListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包：执行原方法体
public class LocationServiceRegisterListenerAdvice extends AroundClosure {

	public LocationServiceRegisterListenerAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		// The boolean is boxed here and unboxed in registerListener, so a null listener reaches
		// the caller as false.
		return Conversions.booleanObject(LocationService.registerListenerImpl((LocationService)state[0], (BDAbstractLocationListener)state[1], (JoinPoint)state[2]));
	}
}
