/*
 * Holds an upstream Observable and a join point. Running it returns RxUtil.applySchedulers'
 * stream, which subscribes on io and delivers on the main thread.
 */
package com.zaldevex.ziroomcustomer.im.util;

import io.reactivex.Observable;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 RxUtil#applySchedulers 的闭包
 */
public class RxUtilLambdaClosure extends AroundClosure {
	public RxUtilLambdaClosure(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return RxUtil.applySchedulers((Observable) state[0], (JoinPoint) state[1]);
	}
}
