package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original member-enter body of the room service delegate.
 */
public class SecondaryListInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public SecondaryListInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 2 is cast to a raw List, so any List passes and no element type is checked here.
		RentLiveBaseActivity.ZRRoomServiceDelegate.doOnMemberEnter((RentLiveBaseActivity.ZRRoomServiceDelegate) local[0], (String) local[1], (java.util.List) local[2], (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
