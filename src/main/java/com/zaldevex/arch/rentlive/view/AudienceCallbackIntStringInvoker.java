package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original error body of RentAudienceActivity's callback.
 */
public class AudienceCallbackIntStringInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceCallbackIntStringInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// The target is the AnchorStartLiveCallback of RentAudienceActivity; slot 1 is a boxed int and slot
		// 2 a String.
		AnchorStartLiveCallback.onErrorBody((AnchorStartLiveCallback) local[0], org.aspectj.runtime.internal.Conversions.intValue(local[1]), (java.lang.String) local[2], (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
