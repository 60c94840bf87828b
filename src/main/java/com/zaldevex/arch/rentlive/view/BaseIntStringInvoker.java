package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original warning body of the live room delegate.
 */
public class BaseIntStringInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public BaseIntStringInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 1 holds a boxed int and slot 2 a String; an element of the wrong type throws
		// ClassCastException here.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnWarning((RentLiveBaseActivity.ZRLiveRoomDelegate) local[0], org.aspectj.runtime.internal.Conversions.intValue(local[1]), (String) local[2], (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
