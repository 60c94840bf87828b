/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.initViews_aroundBody2 with the
 * captured activity and JoinPoint, returning null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class InitViewsCall extends org.aspectj.runtime.internal.AroundClosure {
  public InitViewsCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.initViews_aroundBody2((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
