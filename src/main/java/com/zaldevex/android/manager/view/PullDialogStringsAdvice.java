/*
 * Around closure that passes the dialog, five strings and the join point from state slots 0 to 6
 * to PullNewCustomerDialog.shareMiniProgram.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogStringsAdvice extends AroundClosure {

	public PullDialogStringsAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		final String shareInfoUrl = (String) state[1];
		final String contentType = (String) state[2];
		final String photoCode = (String) state[3];
		final String QRCode = (String) state[4];
		final String recomType = (String) state[5];
		// Swapping any two string slots would go unnoticed, since each is cast to String alike.
		final JoinPoint joinPoint = (JoinPoint) state[6];
		PullNewCustomerDialog.shareMiniProgram(instance, shareInfoUrl, contentType, photoCode, QRCode, recomType, joinPoint);
		return null;
	}
}
