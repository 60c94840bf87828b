/*
 * Replays nine captured arguments, including two video views, into
 * RentAudienceActivity.enterLiveWithTokenViews for around advice.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original four-argument enter-live body with video views of RentAudienceActivity.
 */
public class AudienceEnterLiveViewsFullInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceEnterLiveViewsFullInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Four Strings sit in slots 1 to 4 and the two TXCloudVideoView objects in slots 5 and 6.
		// The callback is in slot 7 and the JoinPoint in slot 8.
		RentAudienceActivity.enterLiveWithTokenViews((RentAudienceActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (java.lang.String) local[4], (com.tencent.rtmp.ui.TXCloudVideoView) local[5], (com.tencent.rtmp.ui.TXCloudVideoView) local[6], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.EnterLiveCallback) local[7], (org.aspectj.lang.JoinPoint) local[8]);
		return null;
	}
}
