package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure25
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure25(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Uses the captured state rather than the incoming args, so each closure replays only its own
    // call.
    args = this.state;
    TRTCBaseActivity.unregisterBringToFrontReceiver_aroundBody24((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
