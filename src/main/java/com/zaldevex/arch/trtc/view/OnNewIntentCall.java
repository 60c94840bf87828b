/*
 * AspectJ around closure: run() passes the captured activity, an Intent and the JoinPoint to
 * ZryTRTCBaseActivity.onNewIntent_aroundBody36, returning null.
 */
package com.zaldevex.arch.trtc.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

public class OnNewIntentCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnNewIntentCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onNewIntent_aroundBody36((ZryTRTCBaseActivity)state[0], (Intent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
