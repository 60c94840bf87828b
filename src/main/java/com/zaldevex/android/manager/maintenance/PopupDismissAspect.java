/*
 * Around-advice closure that passes the saved owner, PopupWindow and JoinPoint to
 * ConfirmTextClosure.dismissPopup and returns whatever that call returns; run's args are not read.
 */
package com.zaldevex.android.manager.maintenance;

import android.widget.PopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PopupDismissAspect extends AroundClosure {

	public PopupDismissAspect(Object[] privateFields) {
		super(privateFields);
	}


	@Override
	public Object run(Object[] args) {
		Object[] ret = this.state;
		return ConfirmTextClosure.dismissPopup((ConfirmTextClosure) ret[0], (PopupWindow) ret[1], (JoinPoint) ret[2]);
	}
}
