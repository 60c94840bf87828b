/*
 * Holds the scanner and the join point from onMediaScannerConnected, and running it hands the
 * stored batch to the connection via MediaScanner.scanPending.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 MediaScanner#scanPending 的闭包
 */
public class ScannerConnectedClosure extends AroundClosure {
	public ScannerConnectedClosure(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MediaScanner.scanPending((MediaScanner) state[0], (JoinPoint) state[1]);
		return null;
	}
}
