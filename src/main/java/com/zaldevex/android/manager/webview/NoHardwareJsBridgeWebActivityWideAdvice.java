/*
 * Runs the static NoHardwareJsBridgeWebActivity.startWithExtraBody for TraceAspect. The state
 * matches NoHardwareJsBridgeWebActivityLoadAdvice's, plus one more String.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// 环绕通知闭包：执行原方法体
public class NoHardwareJsBridgeWebActivityWideAdvice extends AroundClosure {

	public NoHardwareJsBridgeWebActivityWideAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		// Indices 1, 4 and 7 hold boxed booleans unboxed by Conversions.booleanValue. The extra
		// String is at index 8, which pushes the JoinPoint to index 9, and run returns null.
		NoHardwareJsBridgeWebActivity.startWithExtraBody((Context)state[0], (boolean)Conversions.booleanValue(state[1]), (String)state[2], (String)state[3], (boolean)Conversions.booleanValue(state[4]), (String)state[5], (String)state[6], (boolean)Conversions.booleanValue(state[7]), (String)state[8], (JoinPoint)state[9]);
		return null;
	}
}
