/*
 * Runs NoHardwareJsBridgeWebActivity$13.onFailureAdvice for TraceAspect. State index 0 is the
 * NoHardwareJsBridgeWebActivity$13 object, index 1 the IOException and index 2 the JoinPoint. run
 * returns null.
 */
package com.zaldevex.android.manager.webview;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包：执行原方法体
public class NoHardwareJsBridgeWebActivity13IOExceptionAdvice extends AroundClosure {

	public NoHardwareJsBridgeWebActivity13IOExceptionAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		NoHardwareJsBridgeWebActivity$13.onFailureAdvice((NoHardwareJsBridgeWebActivity$13)state[0], (IOException)state[1], (JoinPoint)state[2]);
		return null;
	}
}
