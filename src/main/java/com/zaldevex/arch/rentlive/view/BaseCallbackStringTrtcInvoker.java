package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original remote-user-enter body of the live room delegate.
 */
public class BaseCallbackStringTrtcInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public BaseCallbackStringTrtcInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slots 0 to 3 must hold the delegate, a String, the user info and the join point; the run
		// argument is never read.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnRemoteUserEnter((RentLiveBaseActivity.ZRLiveRoomDelegate) local[0], (String) local[1], (com.zaldevex.arch.trtc.TRTCLiveRoomDef.TRTCLiveUserInfo) local[2], (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
