/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onFirstAudioFrame_aroundBody126 with the
 * captured activity, a String and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnFirstAudioFrameCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnFirstAudioFrameCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onFirstAudioFrame_aroundBody126((ZryTRTCBaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
