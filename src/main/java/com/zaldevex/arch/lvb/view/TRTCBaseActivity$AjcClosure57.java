package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure57
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure57(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Three-slot state: activity, boxed boolean, join point; run ignores what it is handed and
    // uses these.
    args = this.state;
    TRTCBaseActivity.doFloatAudioMode_aroundBody56((TRTCBaseActivity)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
