/*
 * Wraps AcceptanceSiteListener.getListView as an AspectJ around-closure that returns the
 * listener's PullToRefreshListView from state slot 0.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteListenerGetListViewClosure extends AroundClosure {
	public AcceptanceSiteListenerGetListViewClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return AcceptanceSiteListener.getListView((AcceptanceSiteListener) state[0], (JoinPoint) state[1]);
	}
}
