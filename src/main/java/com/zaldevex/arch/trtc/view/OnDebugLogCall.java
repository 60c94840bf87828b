/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onDebugLog_aroundBody114 with the
 * captured activity, a String and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnDebugLogCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnDebugLogCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onDebugLog_aroundBody114((ZryTRTCBaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
