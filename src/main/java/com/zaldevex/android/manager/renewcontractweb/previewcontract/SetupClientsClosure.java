/*
 * Resumes the web-client setup body for the trace aspect, passing the captured activity, registrar
 * and join point to configureWebClients and returning null.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import com.zaldevex.hybrid.web.WebClientRegistrar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetupClientsClosure extends AroundClosure {
	public SetupClientsClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The registrar sits at index 1 and the join point last, matching the array onSetupClients
		// packs.
		RenewPreviewContractActivity.configureWebClients((RenewPreviewContractActivity) state[0], (WebClientRegistrar) state[1], (JoinPoint) state[2]);
		return null;
	}
}
