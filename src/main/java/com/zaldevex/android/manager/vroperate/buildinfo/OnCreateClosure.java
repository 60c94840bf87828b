/*
 * Holds the activity, bundle and join point as closure state for TraceAspect's around advice.
 */
package com.zaldevex.android.manager.vroperate.buildinfo;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {

	public OnCreateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Uses the stored state, not args, in the order onCreate packed it.
		BuildInfoWebViewActivity.runOnCreate((BuildInfoWebViewActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
		return null;
	}
}
