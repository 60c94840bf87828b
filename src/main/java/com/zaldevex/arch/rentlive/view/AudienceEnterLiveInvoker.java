/*
 * Replays a six-entry argument array into RentAudienceActivity.enterLiveWithUser when around
 * advice proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original enter-live body of RentAudienceActivity.
 */
public class AudienceEnterLiveInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceEnterLiveInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Three String slots come before the EnterLiveCallback in slot 4, and the JoinPoint is in
		// slot 5.
		RentAudienceActivity.enterLiveWithUser((RentAudienceActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.EnterLiveCallback) local[4], (org.aspectj.lang.JoinPoint) local[5]);
		return null;
	}
}
