/*
 * Holds only the join point of a mainAsyn call, and running it returns the transformer built by
 * RxUtil.mainAsynTransformer.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 RxUtil#mainAsynTransformer 的闭包
 */
public class RxUtilMainAsynClosure extends AroundClosure {
	public RxUtilMainAsynClosure(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return RxUtil.mainAsynTransformer((JoinPoint) state[0]);
	}
}
