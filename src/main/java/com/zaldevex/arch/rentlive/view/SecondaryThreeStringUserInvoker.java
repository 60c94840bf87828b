package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original group-text-message body of the room service delegate.
 */
public class SecondaryThreeStringUserInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public SecondaryThreeStringUserInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Three String slots come before the user info; the casts cannot tell them apart, so their
		// order in the array matters.
		RentLiveBaseActivity.ZRRoomServiceDelegate.doOnRecvGroupTextMessage((RentLiveBaseActivity.ZRRoomServiceDelegate) local[0], (String) local[1], (String) local[2], (String) local[3], (com.zaldevex.arch.rentlive.aspect.LiveUserInfo) local[4], (org.aspectj.lang.JoinPoint) local[5]);
		return null;
	}
}
