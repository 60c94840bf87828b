/*
 * AspectJ around closure: run() unboxes a captured flag and calls
 * ZryTRTCBaseActivity._access$400_aroundBody148 with the activity, that boolean and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class Access400Call extends org.aspectj.runtime.internal.AroundClosure {
  public Access400Call(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state order must be activity, boxed Boolean, then JoinPoint, matching the three
    // parameters.
    ZryTRTCBaseActivity._access$400_aroundBody148((ZryTRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
