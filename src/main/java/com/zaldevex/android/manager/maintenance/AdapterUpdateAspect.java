/*
 * Around-advice closure whose run ignores its args, passes the saved owner (slot 0) and JoinPoint
 * (slot 1) to ConfirmTextClosure.updateAdapter, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterUpdateAspect extends AroundClosure {

	public AdapterUpdateAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.updateAdapter((ConfirmTextClosure) ret[0], (JoinPoint) ret[1]);
		return null;
	}
}
