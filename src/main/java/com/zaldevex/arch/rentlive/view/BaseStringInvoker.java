package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original debug-log body of the live room delegate.
 */
public class BaseStringInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public BaseStringInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Three slots in order: delegate, String, join point. The stored array is used, not the
		// run argument.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnDebugLog((RentLiveBaseActivity.ZRLiveRoomDelegate) local[0], (String) local[1], (org.aspectj.lang.JoinPoint) local[2]);
		return null;
	}
}
