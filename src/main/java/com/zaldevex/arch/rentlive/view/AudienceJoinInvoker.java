/*
 * Replays a three-entry argument array into RentAudienceActivity.audienceJoinAnchor for around
 * advice.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original join-anchor body of RentAudienceActivity.
 */
public class AudienceJoinInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceJoinInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 1 must hold a JoinAnchorCallback and slot 2 the JoinPoint. Any other type throws
		// ClassCastException.
		RentAudienceActivity.audienceJoinAnchor((RentAudienceActivity) local[0], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.JoinAnchorCallback) local[1], (org.aspectj.lang.JoinPoint) local[2]);
		return null;
	}
}
