/*
 * Replays seven captured arguments into RentAudienceActivity.startLiveWithRoom so AspectJ advice
 * can continue the call.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * 开启直播
 */
public class AudienceStartLiveInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceStartLiveInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Four String slots sit between the activity and the StartLiveCallback in slot 5, and the
		// JoinPoint is in slot 6.
		RentAudienceActivity.startLiveWithRoom((RentAudienceActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (java.lang.String) local[4], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[5], (org.aspectj.lang.JoinPoint) local[6]);
		return null;
	}
}
