/*
 * Runs NoHardwareJsBridgeWebActivity$11.hideTitleAdvice for TraceAspect. The state holds only the
 * NoHardwareJsBridgeWebActivity$11 object at index 0 and the JoinPoint at index 1, with no JSON.
 * run returns null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包：执行原方法体
public class NoHardwareJsBridgeWebActivity11ASimpleAdvice extends AroundClosure {

	public NoHardwareJsBridgeWebActivity11ASimpleAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		NoHardwareJsBridgeWebActivity$11.hideTitleAdvice((NoHardwareJsBridgeWebActivity$11)state[0], (JoinPoint)state[1]);
		return null;
	}
}
