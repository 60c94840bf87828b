package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure49
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure49(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Slot 1 must hold a Boolean for the unboxing; the join point follows at slot 2.
    args = this.state;
    TRTCBaseActivity.doFloatPlayMode_aroundBody48((TRTCBaseActivity)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
