package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure3
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure3(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Two-slot state: the activity first, then the join point passed on to the body.
    args = this.state;
    TRTCBaseActivity.initViews_aroundBody2((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
