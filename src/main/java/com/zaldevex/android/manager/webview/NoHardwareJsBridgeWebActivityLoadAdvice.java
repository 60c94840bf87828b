/*
 * Runs the static NoHardwareJsBridgeWebActivity.startBody for TraceAspect. The state holds no
 * activity, only eight call arguments, beginning with a Context, followed by the JoinPoint.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包：执行原方法体
public class NoHardwareJsBridgeWebActivityLoadAdvice extends AroundClosure {

	public NoHardwareJsBridgeWebActivityLoadAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		// Booleans are stored boxed in the Object array, so indices 1, 4 and 7 are unboxed with
		// Conversions.booleanValue. The JoinPoint sits last at index 8, and run returns null.
		NoHardwareJsBridgeWebActivity.startBody((Context)state[0], (boolean)Conversions.booleanValue(state[1]), (String)state[2], (String)state[3], (boolean)Conversions.booleanValue(state[4]), (String)state[5], (String)state[6], (boolean)Conversions.booleanValue(state[7]), (JoinPoint)state[8]);
		return null;
	}
}
