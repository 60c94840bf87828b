/*
 * Around-advice closure whose run ignores its args, hands saved slots 0 and 1 (owner, JoinPoint)
 * to ConfirmTextClosure.refreshList, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListRefreshAspect extends AroundClosure {

	public ListRefreshAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		ConfirmTextClosure.refreshList((ConfirmTextClosure) ret[0], (JoinPoint) ret[1]);
		return null;
	}
}
