package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original resume-play body of RentAudienceActivity.
 */
public class AudienceReleaseInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceReleaseInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Runs the resume body with only the activity and the join point from the stored array.
		RentAudienceActivity.resumeLivePlay((RentAudienceActivity) local[0], (org.aspectj.lang.JoinPoint) local[1]);
		return null;
	}
}
