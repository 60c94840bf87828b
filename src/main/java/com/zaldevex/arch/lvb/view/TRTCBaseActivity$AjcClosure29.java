package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure29
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure29(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Ignores the incoming args; slot 0 is the activity, slot 1 the join point.
    args = this.state;
    TRTCBaseActivity.onStart_aroundBody28((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
