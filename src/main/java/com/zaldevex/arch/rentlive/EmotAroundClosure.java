/*
 * Proceeds into TRTCLiveRoomImpl.emot_aroundBody with the TRTCLiveRoomImpl, a String, a
 * TXCloudVideoView and the JoinPoint captured in state, so the advice can run the wrapped body.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmotAroundClosure extends AroundClosure {
	public EmotAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.emot_aroundBody((TRTCLiveRoomImpl)state[0], (String)state[1], (TXCloudVideoView)state[2], (JoinPoint)state[3]);
		return null;
	}
}
