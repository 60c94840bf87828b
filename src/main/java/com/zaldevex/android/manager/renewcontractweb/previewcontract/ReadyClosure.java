/*
 * Resumes the web-ready callback body for the trace aspect, passing the captured activity,
 * AgentWeb and join point to handleAgentWebReady.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import com.just.agentweb.AgentWeb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReadyClosure extends AroundClosure {
	public ReadyClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unlike the two-element closures, the state here holds three entries, with the join point
		// last, as onReady packs them.
		RenewPreviewContractActivity.handleAgentWebReady((RenewPreviewContractActivity) state[0], (AgentWeb) state[1], (JoinPoint) state[2]);
		return null;
	}
}
