/*
 * Unpacks four captured arguments into RentAudienceActivity.audienceRequestJoinAnchor when around
 * advice proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * 请求加入多端直播
 */
public class AudienceRequestJoinInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceRequestJoinInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// Slot 1 is a String and slot 2 a RequestJoinAnchorCallback; the JoinPoint comes last.
		RentAudienceActivity.audienceRequestJoinAnchor((RentAudienceActivity) local[0], (java.lang.String) local[1], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.RequestJoinAnchorCallback) local[2], (org.aspectj.lang.JoinPoint) local[3]);
		return null;
	}
}
