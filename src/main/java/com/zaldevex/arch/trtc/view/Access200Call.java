/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity._access$200_aroundBody144 with the
 * captured activity and JoinPoint, and returns its int result boxed.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class Access200Call extends org.aspectj.runtime.internal.AroundClosure {
  public Access200Call(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int is wrapped by Conversions.intObject, since the closure contract returns Object.
    return org.aspectj.runtime.internal.Conversions.intObject(ZryTRTCBaseActivity._access$200_aroundBody144((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]));
  }
}
