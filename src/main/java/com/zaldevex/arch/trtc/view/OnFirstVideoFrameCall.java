/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onFirstVideoFrame_aroundBody124 with the
 * captured activity, a String and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnFirstVideoFrameCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnFirstVideoFrameCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onFirstVideoFrame_aroundBody124((ZryTRTCBaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
