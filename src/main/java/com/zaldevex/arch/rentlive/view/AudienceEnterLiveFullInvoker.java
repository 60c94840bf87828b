/*
 * Unpacks eight captured arguments into RentAudienceActivity.enterLiveWithUserViews so AspectJ
 * advice can continue the audience call.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original three-argument enter-live body with video views of RentAudienceActivity.
 */
public class AudienceEnterLiveFullInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceEnterLiveFullInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slots 1 to 3 are Strings and slots 4 and 5 the two video views. The EnterLiveCallback is
		// in slot 6 and the JoinPoint in slot 7.
		RentAudienceActivity.enterLiveWithUserViews((RentAudienceActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (com.tencent.rtmp.ui.TXCloudVideoView) local[4], (com.tencent.rtmp.ui.TXCloudVideoView) local[5], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.EnterLiveCallback) local[6], (org.aspectj.lang.JoinPoint) local[7]);
		return null;
	}
}
