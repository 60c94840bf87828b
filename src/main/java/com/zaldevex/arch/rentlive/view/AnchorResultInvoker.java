package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original join-anchor response body of RentAnchorActivity and boxes its int result.
 */
public class AnchorResultInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorResultInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// The body's int result is boxed with Conversions.intObject so run can return it as an
		// Object; slot 2 is a boxed boolean.
		return org.aspectj.runtime.internal.Conversions.intObject(RentAnchorActivity.responseJoinAnchorBody((RentAnchorActivity) local[0], (java.lang.String) local[1], org.aspectj.runtime.internal.Conversions.booleanValue(local[2]), (java.lang.String) local[3], (org.aspectj.lang.JoinPoint) local[4]));
	}
}
