/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onExitRoom_aroundBody130 with the
 * captured activity, an int and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnExitRoomCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnExitRoomCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes state[1], which holds the int argument as an Integer.
    ZryTRTCBaseActivity.onExitRoom_aroundBody130((ZryTRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
