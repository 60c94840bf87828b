/*
 * Around-advice closure that returns ConfirmTextClosure.isMeterStateValid for the saved owner and
 * JoinPoint, passing the result through as an Object without unboxing.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterStateCheckAspect extends AroundClosure {

	public MeterStateCheckAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		return ConfirmTextClosure.isMeterStateValid((ConfirmTextClosure) ret[0], (JoinPoint) ret[1]);
	}
}
