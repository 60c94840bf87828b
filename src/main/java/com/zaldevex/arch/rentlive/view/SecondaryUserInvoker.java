package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original member-leave body of the room service delegate.
 */
public class SecondaryUserInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public SecondaryUserInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 2 must be a LiveUserInfo from the aspect package, and slot 3 is the join point
		// handed on to the body.
		RentLiveBaseActivity.ZRRoomServiceDelegate.doOnMemberLeave((RentLiveBaseActivity.ZRRoomServiceDelegate) local[0], (String) local[1], (com.zaldevex.arch.rentlive.aspect.LiveUserInfo) local[2], (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
