/*
 * Runs NoHardwareJsBridgeWebActivity.secondObjectBody with the activity at state index 0 and the
 * JoinPoint at index 1. The body's result is returned unchanged.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包：执行原方法体
public class NoHardwareJsBridgeWebActivityOAdvice extends AroundClosure {

	public NoHardwareJsBridgeWebActivityOAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		return NoHardwareJsBridgeWebActivity.secondObjectBody((NoHardwareJsBridgeWebActivity)state[0], (JoinPoint)state[1]);
	}
}
