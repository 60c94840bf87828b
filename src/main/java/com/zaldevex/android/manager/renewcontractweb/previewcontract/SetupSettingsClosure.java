/*
 * Resumes the WebSettings setup body for the trace aspect, passing the captured activity, settings
 * and join point to appendUserAgent and returning null.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import android.webkit.WebSettings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetupSettingsClosure extends AroundClosure {
	public SetupSettingsClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The settings object sits at index 1 and the join point last, matching the array
		// onSetupSettings packs.
		RenewPreviewContractActivity.appendUserAgent((RenewPreviewContractActivity) state[0], (WebSettings) state[1], (JoinPoint) state[2]);
		return null;
	}
}
