/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity._access$100_aroundBody142 with the
 * captured activity and JoinPoint, and returns that method's int result.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class Access100Call extends org.aspectj.runtime.internal.AroundClosure {
  public Access100Call(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intObject boxes the primitive result, because run() must return an Object.
    return org.aspectj.runtime.internal.Conversions.intObject(ZryTRTCBaseActivity._access$100_aroundBody142((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]));
  }
}
