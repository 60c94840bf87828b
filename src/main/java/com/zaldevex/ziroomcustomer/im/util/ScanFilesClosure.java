/*
 * Holds the scanner, the path and MIME arrays and the join point from scanFiles, and running it
 * stores the batch and connects via MediaScanner.startScan.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 MediaScanner#startScan 的闭包
 */
public class ScanFilesClosure extends AroundClosure {
	public ScanFilesClosure(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MediaScanner.startScan((MediaScanner) state[0],
                (String[]) state[1],
                (String[]) state[2], (JoinPoint) state[3]);
		return null;
	}
}
