package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure39
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure39(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The incoming args are overwritten, so proceeding with new arguments cannot change this call.
    args = this.state;
    TRTCBaseActivity.release_aroundBody38((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
