/*
 * Runs NoHardwareJsBridgeWebActivity.firstBooleanBody with the activity at state index 0 and the
 * JoinPoint at index 1. The boolean result is boxed so run can return an Object.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包：执行原方法体
public class NoHardwareJsBridgeWebActivityKAdvice extends AroundClosure {

	public NoHardwareJsBridgeWebActivityKAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		return Conversions.booleanObject((boolean)NoHardwareJsBridgeWebActivity.firstBooleanBody((NoHardwareJsBridgeWebActivity)state[0], (JoinPoint)state[1]));
	}
}
