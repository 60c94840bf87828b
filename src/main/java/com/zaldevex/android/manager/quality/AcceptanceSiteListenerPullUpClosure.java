/*
 * Wraps AcceptanceSiteListener.loadNextPage as an AspectJ around-closure, replaying a pull-up with
 * the listener and refresh view captured in state.
 */
package com.zaldevex.android.manager.quality;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteListenerPullUpClosure extends AroundClosure {
	public AcceptanceSiteListenerPullUpClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Advances pageNum and sends the load-more request; it returns null, like the void
		// listener method.
		AcceptanceSiteListener.loadNextPage((AcceptanceSiteListener) state[0], (PullToRefreshBase) state[1], (JoinPoint) state[2]);
		return null;
	}
}
