package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original room-custom-message body of the live room delegate.
 */
public class BaseCallbackTwoStringTrtcInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public BaseCallbackTwoStringTrtcInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Two String slots come before the user info; swapping slots 1 and 2 would still pass both
		// casts but mix up the values.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnRecvRoomCustomMsg((RentLiveBaseActivity.ZRLiveRoomDelegate) local[0], (String) local[1], (String) local[2], (com.zaldevex.arch.trtc.TRTCLiveRoomDef.TRTCLiveUserInfo) local[3], (org.aspectj.lang.JoinPoint) local[4]);
		return null;
	}
}
