package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure23
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure23(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // state is fixed when the closure is built; later changes to run's argument have no effect.
    args = this.state;
    TRTCBaseActivity.registerBringToFrontReceiver_aroundBody22((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
