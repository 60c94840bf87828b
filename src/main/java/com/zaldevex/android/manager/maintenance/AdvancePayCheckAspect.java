/*
 * Around-advice closure that forwards its saved owner (slot 0) and JoinPoint (slot 1) to
 * ConfirmTextClosure.isAdvancePayValid and returns that result unchanged; run's args go unused.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvancePayCheckAspect extends AroundClosure {

	public AdvancePayCheckAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		return ConfirmTextClosure.isAdvancePayValid((ConfirmTextClosure) ret[0], (JoinPoint) ret[1]);
	}
}
