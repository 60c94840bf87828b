/*
 * Holds the scanner, a File and the join point from scanFile(File), and running it saves or scans
 * that file via MediaScanner.saveOrScanFile.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 切面环绕执行 MediaScanner#saveOrScanFile 的闭包
 */
public class ScanFileClosure extends AroundClosure {
	public ScanFileClosure(Object[] data) {
		super(data);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MediaScanner.saveOrScanFile((MediaScanner) state[0], (File) state[1], (JoinPoint) state[2]);
		return null;
	}
}
