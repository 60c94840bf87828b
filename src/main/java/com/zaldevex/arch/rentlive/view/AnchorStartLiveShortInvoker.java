/*
 * Forwards a stored six-entry argument array to RentAnchorActivity.startLiveByIdBody when around
 * advice proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original three-argument start-live body of RentAnchorActivity.
 */
public class AnchorStartLiveShortInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorStartLiveShortInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Three String slots sit between the activity in slot 0 and the callback in slot 4, with
		// the JoinPoint last.
		RentAnchorActivity.startLiveByIdBody((RentAnchorActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[4], (org.aspectj.lang.JoinPoint) local[5]);
		return null;
	}
}
