/*
 * Proceeds into RentLiveRoom.initCustomerAdapter_aroundBody with five captured values: the
 * RentLiveRoom, an AnchorInfo, a TXCloudVideoView, an IMLVBLiveRoomListener.PlayCallback and the
 * JoinPoint. The slot order must match that method's parameters.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitCustomerAdapterClosure extends AroundClosure {
	public InitCustomerAdapterClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.initCustomerAdapter_aroundBody((RentLiveRoom)state[0], (AnchorInfo)state[1], (TXCloudVideoView)state[2], (IMLVBLiveRoomListener.PlayCallback)state[3], (JoinPoint)state[4]);
		return null;
	}
}
