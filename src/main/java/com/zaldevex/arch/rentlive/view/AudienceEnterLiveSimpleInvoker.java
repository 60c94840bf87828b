/*
 * Forwards a four-entry stored argument array to RentAudienceActivity.enterLiveWithRoom for around
 * advice.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original single-argument enter-live body of RentAudienceActivity.
 */
public class AudienceEnterLiveSimpleInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceEnterLiveSimpleInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// The entries are the activity, one String, the EnterLiveCallback and the JoinPoint, read
		// from the constructor's array.
		RentAudienceActivity.enterLiveWithRoom((RentAudienceActivity) local[0], (java.lang.String) local[1], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.EnterLiveCallback) local[2], (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
