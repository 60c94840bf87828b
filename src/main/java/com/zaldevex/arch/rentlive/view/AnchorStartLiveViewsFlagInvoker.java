/*
 * Hands a ten-entry captured argument array to RentAnchorActivity.startLiveTokenViewsPushBody when
 * AspectJ advice proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * 开启直播
 */
public class AnchorStartLiveViewsFlagInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorStartLiveViewsFlagInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Four Strings in slots 1 to 4 come before the two views, then the callback, then a boxed
		// Boolean in slot 8 and the JoinPoint in slot 9.
		RentAnchorActivity.startLiveTokenViewsPushBody((RentAnchorActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (java.lang.String) local[4], (com.tencent.rtmp.ui.TXCloudVideoView) local[5], (com.tencent.rtmp.ui.TXCloudVideoView) local[6], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[7], org.aspectj.runtime.internal.Conversions.booleanValue(local[8]), (org.aspectj.lang.JoinPoint) local[9]);
		return null;
	}
}
