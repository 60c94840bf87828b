/*
 * Closure that requestHotSpotState hands to TraceAspect. run reads the service from state index 0
 * and the JoinPoint from index 1, then calls hotSpotStateImpl and boxes its boolean.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包：执行原方法体
public class LocationServiceHotSpotStateAdvice extends AroundClosure {

	public LocationServiceHotSpotStateAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		return Conversions.booleanObject(LocationService.hotSpotStateImpl((LocationService)state[0], (JoinPoint)state[1]));
	}
}
