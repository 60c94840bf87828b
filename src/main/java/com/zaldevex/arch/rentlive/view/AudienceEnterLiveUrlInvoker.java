/*
 * Unpacks seven captured arguments into RentAudienceActivity.enterLiveWithToken when AspectJ
 * advice proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original four-argument enter-live body of RentAudienceActivity.
 */
public class AudienceEnterLiveUrlInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceEnterLiveUrlInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Four String slots, 1 to 4, come before the EnterLiveCallback in slot 5. The JoinPoint in
		// slot 6 is passed through as is.
		RentAudienceActivity.enterLiveWithToken((RentAudienceActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (java.lang.String) local[4], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.EnterLiveCallback) local[5], (org.aspectj.lang.JoinPoint) local[6]);
		return null;
	}
}
