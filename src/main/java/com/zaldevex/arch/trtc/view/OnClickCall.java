/*
 * AspectJ around closure: run() casts the captured activity, clicked View and JoinPoint, then
 * calls ZryTRTCBaseActivity.onClick_aroundBody30 with them.
 */
package com.zaldevex.arch.trtc.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class OnClickCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnClickCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onClick_aroundBody30((ZryTRTCBaseActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
