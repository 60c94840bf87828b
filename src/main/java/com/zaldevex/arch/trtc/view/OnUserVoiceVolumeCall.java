/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onUserVoiceVolume_aroundBody138 with the
 * activity, an ArrayList, an unboxed int and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

public class OnUserVoiceVolumeCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnUserVoiceVolumeCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The list is cast raw, and state[2] is unboxed from Integer to int.
    ZryTRTCBaseActivity.onUserVoiceVolume_aroundBody138((ZryTRTCBaseActivity)state[0], (ArrayList)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
