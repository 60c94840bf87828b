/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onError_aroundBody110 with the activity,
 * an int, a String and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnErrorCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnErrorCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int argument sits boxed in state[1] and is unboxed before the String in state[2].
    ZryTRTCBaseActivity.onError_aroundBody110((ZryTRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
