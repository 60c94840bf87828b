/*
 * Holds the scanner, the completed path, its Uri and the join point from onScanCompleted, and
 * running it counts the completion via MediaScanner.countScanned.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 MediaScanner#countScanned 的闭包
 */
public class ScanCompletedClosure extends AroundClosure {
	public ScanCompletedClosure(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MediaScanner.countScanned((MediaScanner) state[0], (String) state[1], (Uri) state[2], (JoinPoint) state[3]);
		return null;
	}
}
