/*
 * AspectJ around closure: run() calls ZryTRTCBaseActivity.onAnchorEnter_aroundBody116 with the
 * captured activity, a String argument and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnAnchorEnterCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnAnchorEnterCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onAnchorEnter_aroundBody116((ZryTRTCBaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
