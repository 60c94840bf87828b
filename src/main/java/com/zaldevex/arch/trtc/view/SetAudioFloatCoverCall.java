/*
 * AspectJ around closure for the View overload: run() passes the activity, a View, a
 * CallWindowFloatView.LayoutParams and the JoinPoint to setAudioFloatCover_aroundBody10.
 */
package com.zaldevex.arch.trtc.view;

import android.view.View;

import com.zaldevex.arch.lvb.view.CallWindowFloatView;

import org.aspectj.lang.JoinPoint;

public class SetAudioFloatCoverCall extends org.aspectj.runtime.internal.AroundClosure {
  public SetAudioFloatCoverCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state order must be activity, View, LayoutParams, then JoinPoint.
    ZryTRTCBaseActivity.setAudioFloatCover_aroundBody10((ZryTRTCBaseActivity)state[0], (View)state[1], (CallWindowFloatView.LayoutParams)state[2], (JoinPoint)state[3]);
    return null;
  }
}
