/*
 * Around-advice closure that forwards the saved owner, View and JoinPoint to
 * ConfirmTextClosure.onViewClick and returns null; run's args array is ignored.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickAspect extends AroundClosure {

	public ViewClickAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.onViewClick((ConfirmTextClosure) ret[0], (View) ret[1], (JoinPoint) ret[2]);
		return null;
	}
}
