package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original anchor-exit body of the live room delegate.
 */
public class BaseStringCInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public BaseStringCInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slots 0 to 2 hold the delegate, a String and the join point. A shorter array throws
		// ArrayIndexOutOfBoundsException before the body runs.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnAnchorExit((RentLiveBaseActivity.ZRLiveRoomDelegate) local[0], (String) local[1], (org.aspectj.lang.JoinPoint) local[2]);
		return null;
	}
}
