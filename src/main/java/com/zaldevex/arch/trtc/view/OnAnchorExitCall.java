/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onAnchorExit_aroundBody118 with the
 * captured activity, String and JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnAnchorExitCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnAnchorExitCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onAnchorExit_aroundBody118((ZryTRTCBaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
