/*
 * Wraps AcceptanceSiteListener.refreshFirstPage as an AspectJ around-closure, replaying a
 * pull-down with the listener and refresh view captured in state.
 */
package com.zaldevex.android.manager.quality;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AcceptanceSiteListenerPullDownClosure extends AroundClosure {
	public AcceptanceSiteListenerPullDownClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Resets the page to 1 and sends the refresh request; it returns null, like the void
		// listener method.
		AcceptanceSiteListener.refreshFirstPage((AcceptanceSiteListener) state[0], (PullToRefreshBase) state[1], (JoinPoint) state[2]);
		return null;
	}
}
