/*
 * Replays a stored argument array into RentAnchorActivity.startAudioBody when around advice
 * proceeds.
 */
package com.zaldevex.arch.rentlive.view;

/**
 * Around closure that runs the original audio start body of RentAnchorActivity.
 */
public class AnchorLiveBInvoker extends org.aspectj.runtime.internal.AroundClosure {
	public AnchorLiveBInvoker(Object[] o) {
		super(o);
	}

	@Override
	public Object run(Object[] state) {
		Object[] local = this.state;
		// The seven slots run in this order: activity, four Strings, callback, JoinPoint. A slot
		// of the wrong type throws ClassCastException at its cast.
		RentAnchorActivity.startAudioBody((RentAnchorActivity) local[0], (java.lang.String) local[1], (java.lang.String) local[2], (java.lang.String) local[3], (java.lang.String) local[4], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.StartLiveCallback) local[5], (org.aspectj.lang.JoinPoint) local[6]);
		return null;
	}
}
