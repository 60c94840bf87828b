/*
 * AspectJ around closure: run() unboxes a captured flag and calls
 * ZryTRTCBaseActivity._access$300_aroundBody146 with the activity, that boolean and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class Access300Call extends org.aspectj.runtime.internal.AroundClosure {
  public Access300Call(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state order must be activity, boxed Boolean, then JoinPoint, or these casts fail.
    ZryTRTCBaseActivity._access$300_aroundBody146((ZryTRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
