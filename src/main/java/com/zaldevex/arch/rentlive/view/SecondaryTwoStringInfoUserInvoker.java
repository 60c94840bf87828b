/*
 * Forwards six captured arguments to ZRRoomServiceDelegate.doOnRecvGroupCustomMessage when around
 * advice proceeds, so the delegate's message handling runs with the stored values.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original group-custom-message body of the room service delegate.
 */
public class SecondaryTwoStringInfoUserInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public SecondaryTwoStringInfoUserInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 0 is the delegate instance, not an activity. Two Strings come next, then
		// LiveMessageData in slot 3, LiveUserInfo in slot 4 and the JoinPoint in slot 5.
		RentLiveBaseActivity.ZRRoomServiceDelegate.doOnRecvGroupCustomMessage((RentLiveBaseActivity.ZRRoomServiceDelegate) local[0], (String) local[1], (String) local[2], (com.zaldevex.arch.rentlive.aspect.LiveMessageData) local[3], (com.zaldevex.arch.rentlive.aspect.LiveUserInfo) local[4], (org.aspectj.lang.JoinPoint) local[5]);
		return null;
	}
}
