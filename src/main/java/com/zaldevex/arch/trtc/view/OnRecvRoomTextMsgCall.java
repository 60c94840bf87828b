/*
 * AspectJ around closure: run() passes the activity, a String, a TRTCLiveUserInfo and the
 * JoinPoint to ZryTRTCBaseActivity.onRecvRoomTextMsg_aroundBody132.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef.TRTCLiveUserInfo;

import org.aspectj.lang.JoinPoint;

public class OnRecvRoomTextMsgCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnRecvRoomTextMsgCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The four state slots must follow this order for the casts to succeed.
    ZryTRTCBaseActivity.onRecvRoomTextMsg_aroundBody132((ZryTRTCBaseActivity)state[0], (String)state[1], (TRTCLiveUserInfo)state[2], (JoinPoint)state[3]);
    return null;
  }
}
