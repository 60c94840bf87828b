/*
 * Forwards a captured activity, QuitAnchorCallback and JoinPoint to
 * RentAudienceActivity.audienceQuitJoinAnchor.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * 结束多端直播
 */
public class AudienceQuitInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AudienceQuitInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		// The run parameter is ignored, and only the constructor's array supplies arguments.
		Object[] local = this.state;
		RentAudienceActivity.audienceQuitJoinAnchor((RentAudienceActivity) local[0], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.QuitAnchorCallback) local[1], (org.aspectj.lang.JoinPoint) local[2]);
		return null;
	}
}
