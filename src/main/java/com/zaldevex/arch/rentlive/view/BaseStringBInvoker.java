package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original anchor-enter body of the live room delegate.
 */
public class BaseStringBInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public BaseStringBInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Expects exactly the delegate, a String and the join point in slots 0 to 2; any extra
		// slots are ignored.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnAnchorEnter((RentLiveBaseActivity.ZRLiveRoomDelegate) local[0], (String) local[1], (org.aspectj.lang.JoinPoint) local[2]);
		return null;
	}
}
