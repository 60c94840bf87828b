/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onUserVideoAvailable_aroundBody122 with
 * the activity, a String, an unboxed boolean and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnUserVideoAvailableCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnUserVideoAvailableCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.booleanValue unboxes state[2], which holds the flag as a Boolean.
    ZryTRTCBaseActivity.onUserVideoAvailable_aroundBody122((ZryTRTCBaseActivity)state[0], (String)state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
