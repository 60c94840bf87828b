/*
 * AspectJ around closure for the two-argument onAnchorExit: run() calls onAnchorExit_aroundBody120
 * with the activity, a String, an unboxed int and the JoinPoint.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnAnchorExitWithReasonCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnAnchorExitWithReasonCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes state[2], which holds the int argument as an Integer.
    ZryTRTCBaseActivity.onAnchorExit_aroundBody120((ZryTRTCBaseActivity)state[0], (String)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
