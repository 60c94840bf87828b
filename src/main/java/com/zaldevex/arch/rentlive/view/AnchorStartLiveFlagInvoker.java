/*
 * Replays the captured arguments of a start-live call into
 * RentAnchorActivity.startLiveTokenPushBody when AspectJ advice proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * 开启直播
 */
public class AnchorStartLiveFlagInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorStartLiveFlagInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 6 is a boxed Boolean unboxed by Conversions.booleanValue, and the JoinPoint follows
		// it in slot 7, the eighth entry.
		RentAnchorActivity.startLiveTokenPushBody((RentAnchorActivity) local[0], (String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (java.lang.String) local[4], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[5], org.aspectj.runtime.internal.Conversions.booleanValue(local[6]), (org.aspectj.lang.JoinPoint) local[7]);
		return null;
	}
}
