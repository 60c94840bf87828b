package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original pause-play body of RentAudienceActivity.
 */
public class AudienceTeardownInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceTeardownInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Takes only the activity and the join point; the pause body receives no other arguments.
		RentAudienceActivity.pauseLivePlay((RentAudienceActivity) local[0], (org.aspectj.lang.JoinPoint) local[1]);
		return null;
	}
}
