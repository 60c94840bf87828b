/*
 * Around-advice closure returning ConfirmTextClosure.getPendingCount for the saved owner (slot 0)
 * and JoinPoint (slot 1); run's own args are ignored.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PendingCountAspect extends AroundClosure {

	public PendingCountAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		return ConfirmTextClosure.getPendingCount((ConfirmTextClosure) ret[0], (JoinPoint) ret[1]);
	}
}
