/*
 * Holds the string and join point of a get(String) call, and running it returns
 * MD5Util.digestString's hex digest of that string.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 MD5Util#digestString 的闭包
 */
public class Md5StringClosure extends AroundClosure {
	public Md5StringClosure(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return MD5Util.digestString((String) state[0], (JoinPoint) state[1]);
	}
}
