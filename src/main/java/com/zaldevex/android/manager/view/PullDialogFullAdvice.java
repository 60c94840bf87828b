/*
 * Around closure that unpacks seven state slots (the dialog, url, path, FileDownloader,
 * OnResultListener, an int and the join point) and forwards them in that order to
 * PullNewCustomerDialog.scheduleDownload.
 */
package com.zaldevex.android.manager.view;

import com.gallera.housekeeperownerreport.c.FileDownloader;
import com.gallera.housekeeperownerreport.c.OnResultListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class PullDialogFullAdvice extends AroundClosure {

	public PullDialogFullAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		final String url = (String) state[1];
		final String path = (String) state[2];
		final FileDownloader fileDownloader = (FileDownloader) state[3];
		final OnResultListener listener = (OnResultListener) state[4];
		// Only slot 5 is unboxed; Conversions.intValue turns null into 0 and throws
		// ClassCastException for a non-number.
		final int time = Conversions.intValue(state[5]);
		final JoinPoint joinPoint = (JoinPoint) state[6];
		PullNewCustomerDialog.scheduleDownload(instance, url, path, fileDownloader, listener, time, joinPoint);
		return null;
	}
}
