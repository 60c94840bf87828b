/*
 * Feeds a captured argument array into RentAnchorActivity.startLiveTokenBody so around advice can
 * continue the call.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original start-live body of RentAnchorActivity.
 */
public class AnchorStartLiveInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorStartLiveInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		// Arguments come only from the array given to the constructor; the run parameter is never
		// read.
		Object[] local = this.state;
		// The seven slots are the activity, four Strings, the callback and the JoinPoint.
		RentAnchorActivity.startLiveTokenBody((RentAnchorActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (java.lang.String) local[4], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[5], (org.aspectj.lang.JoinPoint) local[6]);
		return null;
	}
}
