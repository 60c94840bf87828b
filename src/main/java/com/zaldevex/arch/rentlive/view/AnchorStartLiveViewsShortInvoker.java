/*
 * Forwards an eight-entry stored argument array to RentAnchorActivity.startLiveByIdViewsBody when
 * around advice proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original three-argument start-live body with video views of RentAnchorActivity.
 */
public class AnchorStartLiveViewsShortInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorStartLiveViewsShortInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Three Strings in slots 1 to 3 come before the two views in slots 4 and 5, then the
		// callback and, last, the JoinPoint.
		RentAnchorActivity.startLiveByIdViewsBody((RentAnchorActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (com.tencent.rtmp.ui.TXCloudVideoView) local[4], (com.tencent.rtmp.ui.TXCloudVideoView) local[5], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[6], (org.aspectj.lang.JoinPoint) local[7]);
		// The closure returns null because the body call yields no value to pass back through
		// proceed.
		return null;
	}
}
