package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original success body of RentAudienceActivity's callback.
 */
public class AudienceCallbackInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceCallbackInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Only two slots are read: the callback instance and the join point.
		AnchorStartLiveCallback.onSuccessBody((AnchorStartLiveCallback) local[0], (org.aspectj.lang.JoinPoint) local[1]);
		return null;
	}
}
