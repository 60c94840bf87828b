/*
 * Closure that gives the two File objects in state slots 0 and 1, plus the JoinPoint, to
 * ViewUtils.copyFile and returns null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FileCopyAction extends AroundClosure {

	public FileCopyAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.copyFile(
				(java.io.File) state[0],
				(java.io.File) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
