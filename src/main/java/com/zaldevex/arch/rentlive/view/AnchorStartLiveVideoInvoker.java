/*
 * Unpacks a stored argument array, including two video views, into
 * RentAnchorActivity.startLiveStreamViewsBody for around advice.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original start-live-stream body of RentAnchorActivity.
 */
public class AnchorStartLiveVideoInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorStartLiveVideoInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 2 is a boxed int, unboxed here, and slots 3 and 4 are the two TXCloudVideoView
		// objects, passed on in the order the caller stored them.
		RentAnchorActivity.startLiveStreamViewsBody((RentAnchorActivity) local[0], (java.lang.String) local[1], org.aspectj.runtime.internal.Conversions.intValue(local[2]), (com.tencent.rtmp.ui.TXCloudVideoView) local[3], (com.tencent.rtmp.ui.TXCloudVideoView) local[4], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[5], (org.aspectj.lang.JoinPoint) local[6]);
		return null;
		}
}
