package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure41
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure41(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Activity at slot 0, join point at slot 1; nothing else is read from state.
    args = this.state;
    TRTCBaseActivity.normalPlayMode_aroundBody40((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
