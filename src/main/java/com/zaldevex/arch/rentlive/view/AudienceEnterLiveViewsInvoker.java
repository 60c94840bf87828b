/*
 * Forwards six stored arguments, with two video views, to
 * RentAudienceActivity.enterLiveWithUrlViews when advice proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original enter-live body with video views of RentAudienceActivity.
 */
public class AudienceEnterLiveViewsInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceEnterLiveViewsInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// One String in slot 1, then the two views in slots 2 and 3, the EnterLiveCallback in slot
		// 4 and the JoinPoint in slot 5.
		RentAudienceActivity.enterLiveWithUrlViews((RentAudienceActivity) local[0], (java.lang.String) local[1], (com.tencent.rtmp.ui.TXCloudVideoView) local[2], (com.tencent.rtmp.ui.TXCloudVideoView) local[3], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.EnterLiveCallback) local[4], (org.aspectj.lang.JoinPoint) local[5]);
		return null;
	}
}
