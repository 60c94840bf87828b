package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure133
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure133(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Slot 1 holds a boxed boolean, unboxed here; the join point always sits in the last slot.
    TRTCBaseActivity._access$100_aroundBody132((TRTCBaseActivity)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
