package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure35
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure35(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Reads slots 0 and 1 only; any extra entries in state are silently ignored.
    args = this.state;
    TRTCBaseActivity.onStop_aroundBody34((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
