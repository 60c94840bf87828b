/*
 * AspectJ around closure: run() ignores its args, calls
 * ZryTRTCBaseActivity._access$000_aroundBody140 with the captured activity and JoinPoint, and
 * returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class Access000Call extends org.aspectj.runtime.internal.AroundClosure {
  public Access000Call(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity._access$000_aroundBody140((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
