/*
 * AspectJ around closure for the int overload: run() passes the activity, an unboxed int, a
 * CallWindowFloatView.LayoutParams and the JoinPoint to setAudioFloatCover_aroundBody12.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;

public class SetAudioFloatCoverIndexCall extends org.aspectj.runtime.internal.AroundClosure {
  public SetAudioFloatCoverIndexCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[1] holds the int as an Integer and is unboxed by Conversions.intValue.
    ZryTRTCBaseActivity.setAudioFloatCover_aroundBody12((ZryTRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (CallWindowFloatView.LayoutParams)state[2], (JoinPoint)state[3]);
    return null;
  }
}
