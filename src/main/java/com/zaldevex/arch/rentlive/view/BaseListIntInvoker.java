package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original voice-volume body of the live room delegate.
 */
public class BaseListIntInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public BaseListIntInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 2 must be a boxed int, which Conversions.intValue unboxes before the call. Returns
		// null because the body gives no result.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnUserVoiceVolume((RentLiveBaseActivity.ZRLiveRoomDelegate) local[0], (java.util.ArrayList) local[1], org.aspectj.runtime.internal.Conversions.intValue(local[2]), (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
