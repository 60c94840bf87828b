/*
 * Replays nine captured arguments, two of them video views, into
 * RentAnchorActivity.startLiveTokenViewsBody for around advice.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original start-live body with video views of RentAnchorActivity.
 */
public class AnchorStartLiveViewsInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorStartLiveViewsInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slots 5 and 6 are the two TXCloudVideoView objects; the callback is in slot 7 and the
		// JoinPoint in slot 8. Any mismatch fails at its cast.
		RentAnchorActivity.startLiveTokenViewsBody((RentAnchorActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (java.lang.String) local[4], (com.tencent.rtmp.ui.TXCloudVideoView) local[5], (com.tencent.rtmp.ui.TXCloudVideoView) local[6], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[7], (org.aspectj.lang.JoinPoint) local[8]);
		return null;
	}
}
