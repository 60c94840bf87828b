/*
 * AspectJ around closure: run() casts four captured values and calls
 * ZryTRTCBaseActivity._access$500_aroundBody150 with them, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class Access500Call extends org.aspectj.runtime.internal.AroundClosure {
  public Access500Call(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state order must be activity, Context, Class, then JoinPoint, or a cast fails.
    ZryTRTCBaseActivity._access$500_aroundBody150((ZryTRTCBaseActivity)state[0], (Context)state[1], (Class)state[2], (JoinPoint)state[3]);
    return null;
  }
}
