package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure47
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure47(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Conversions.booleanValue unboxes slot 1; the flag reaches the body as a primitive boolean.
    TRTCBaseActivity.floatPlayMode_aroundBody46((TRTCBaseActivity)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
