package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure21
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure21(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    TRTCBaseActivity.unregisterFinishFloatReceiver_aroundBody20((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    // run always returns null, so the proceed result carries no value for the advice to use.
    return null;
  }
}
