/*
 * Lets AspectJ around advice proceed into a RentAnchorActivity start call by unpacking a stored
 * Object array into typed arguments for startLiveStreamBody.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original start-live-stream body of RentAnchorActivity.
 */
public class AnchorIntStartLiveInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorIntStartLiveInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 2 holds a boxed int that Conversions.intValue unboxes, and the JoinPoint is last,
		// so the array needs five entries in this order.
		RentAnchorActivity.startLiveStreamBody((RentAnchorActivity) local[0], (java.lang.String) local[1], org.aspectj.runtime.internal.Conversions.intValue(local[2]), (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[3], (org.aspectj.lang.JoinPoint) local[4]);
		return null;
	}
}
