/*
 * Runs NoHardwareJsBridgeWebActivity$13.onResponseAdvice for TraceAspect. State index 0 is the
 * NoHardwareJsBridgeWebActivity$13 object, index 1 the UploadPictureResponse and index 2 the
 * JoinPoint. run returns null.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包：执行原方法体
public class NoHardwareJsBridgeWebActivity13UploadAdvice extends AroundClosure {

	public NoHardwareJsBridgeWebActivity13UploadAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		NoHardwareJsBridgeWebActivity$13.onResponseAdvice((NoHardwareJsBridgeWebActivity$13)state[0], (UploadPictureResponse)state[1], (JoinPoint)state[2]);
		return null;
	}
}
