/*
 * AspectJ around closure: run() passes the activity, two Strings, a TRTCLiveUserInfo and the
 * JoinPoint to ZryTRTCBaseActivity.onRecvRoomCustomMsg_aroundBody134.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef.TRTCLiveUserInfo;

import org.aspectj.lang.JoinPoint;

public class OnRecvRoomCustomMsgCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnRecvRoomCustomMsgCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The five state slots must be in this exact order, or a cast fails.
    ZryTRTCBaseActivity.onRecvRoomCustomMsg_aroundBody134((ZryTRTCBaseActivity)state[0], (String)state[1], (String)state[2], (TRTCLiveUserInfo)state[3], (JoinPoint)state[4]);
    return null;
  }
}
