/*
 * Around-advice closure returning ConfirmTextClosure.getSelectedType for saved slot 0 (owner) and
 * slot 1 (JoinPoint), without reading run's args.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectedTypeAspect extends AroundClosure {

	public SelectedTypeAspect(Object[] privateFields) {
		super(privateFields);
	}

	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		return ConfirmTextClosure.getSelectedType((ConfirmTextClosure) ret[0], (JoinPoint) ret[1]);
	}
}
