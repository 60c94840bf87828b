package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure37
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure37(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // A non-activity object at slot 0 makes the cast throw before the body runs.
    args = this.state;
    TRTCBaseActivity.onDestroy_aroundBody36((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
