/*
 * Holds the scanner, a path string and a join point. Running it calls MediaScanner.scanPath, which
 * ignores null and scans the path as a File.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 MediaScanner#scanPath 的闭包
 */
public class ScanPathClosure extends AroundClosure {
	public ScanPathClosure(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MediaScanner.scanPath((MediaScanner) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
