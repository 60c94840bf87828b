/*
 * Proceeds into TRTCLiveRoomImpl.extWithType_aroundBody. The state holds the TRTCLiveRoomImpl, a
 * boxed boolean unwrapped by Conversions.booleanValue, a TXCloudVideoView and the JoinPoint, in
 * the order the body's parameters expect.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExtWithTypeAroundClosure extends AroundClosure {
	public ExtWithTypeAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.extWithType_aroundBody((TRTCLiveRoomImpl)state[0], Conversions.booleanValue(state[1]), (TXCloudVideoView)state[2], (JoinPoint)state[3]);
		return null;
	}
}
