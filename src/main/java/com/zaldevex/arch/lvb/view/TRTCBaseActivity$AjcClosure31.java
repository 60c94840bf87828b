package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure31
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure31(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Only the captured state is used; the activity must be at slot 0 for the cast.
    args = this.state;
    TRTCBaseActivity.onResume_aroundBody30((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
