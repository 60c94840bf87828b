/*
 * Lets TraceAspect run JsBridgeDiDiWebActivity.booleanBody. The activity is read from state index
 * 0 and the JoinPoint from index 1.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包：执行原方法体
public class JsBridgeDiDiWebActivityLAdvice extends AroundClosure {

	public JsBridgeDiDiWebActivityLAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		// The boolean result is boxed with Conversions.booleanObject because run must return an
		// Object.
		return Conversions.booleanObject((boolean)JsBridgeDiDiWebActivity.booleanBody((JsBridgeDiDiWebActivity)state[0], (JoinPoint)state[1]));
	}
}
