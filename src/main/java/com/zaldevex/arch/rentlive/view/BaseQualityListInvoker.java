package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original network-quality body of the live room delegate.
 */
public class BaseQualityListInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public BaseQualityListInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// The ArrayList in slot 2 is cast as a raw type, so its element type is not checked here.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnNetworkQuality((RentLiveBaseActivity.ZRLiveRoomDelegate) local[0], (com.tencent.trtc.TRTCCloudDef.TRTCQuality) local[1], (java.util.ArrayList) local[2], (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
