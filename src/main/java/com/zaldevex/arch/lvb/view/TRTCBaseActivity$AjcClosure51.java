package com.zaldevex.arch.lvb.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure51
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure51(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Context and Class occupy slots 1 and 2 in that order; swapping them breaks both casts.
    args = this.state;
    TRTCBaseActivity.startLiveActivityFromBackground_aroundBody50((TRTCBaseActivity)args[0], (Context)args[1], (Class)args[2], (JoinPoint)args[3]);
    return null;
  }
}
