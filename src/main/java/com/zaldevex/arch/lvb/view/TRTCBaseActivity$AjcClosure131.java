package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure131
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure131(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Only two slots are read: the activity at 0 and the join point at 1.
    TRTCBaseActivity._access$000_aroundBody130((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
