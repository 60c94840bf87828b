/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onEnterRoom_aroundBody128 with the
 * captured activity, a long and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnEnterRoomCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnEnterRoomCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.longValue unboxes state[1], which holds the long argument as a Long.
    ZryTRTCBaseActivity.onEnterRoom_aroundBody128((ZryTRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.longValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
