/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.setAudioFloatListener_aroundBody20
 * with the captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class SetAudioFloatListenerCall extends org.aspectj.runtime.internal.AroundClosure {
  public SetAudioFloatListenerCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.setAudioFloatListener_aroundBody20((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
