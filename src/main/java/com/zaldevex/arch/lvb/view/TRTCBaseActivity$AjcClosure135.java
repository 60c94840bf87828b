package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure135
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure135(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // run's own argument is overwritten first; state is laid out as activity, boxed flag, join
    // point.
    args = this.state;
    TRTCBaseActivity._access$200_aroundBody134((TRTCBaseActivity)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
