/*
 * Lets TraceAspect run KeeperWebViewActivity.voidBody with the activity at state index 0 and the
 * JoinPoint at index 1. run returns null because the body yields nothing.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 环绕通知闭包：执行原方法体
public class KeeperWebViewActivityBAdvice extends AroundClosure {

	public KeeperWebViewActivityBAdvice(Object[] args){
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		KeeperWebViewActivity.voidBody((KeeperWebViewActivity)state[0], (JoinPoint)state[1]);
		return null;
	}
}
