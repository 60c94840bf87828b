/*
 * Around-advice closure from the AspectJ runtime: run ignores its args and forwards the two saved
 * state slots to ConfirmTextClosure.getAdapter, returning that result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterGetAspect extends AroundClosure {

	public AdapterGetAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		return ConfirmTextClosure.getAdapter((ConfirmTextClosure) ret[0], (JoinPoint) ret[1]);
	}
}
