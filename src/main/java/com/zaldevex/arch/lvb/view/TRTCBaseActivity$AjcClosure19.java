package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure19
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure19(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The parameter is replaced by the state captured at construction, so callers' args never
    // reach the body.
    args = this.state;
    TRTCBaseActivity.registerFinishFloatReceiver_aroundBody18((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
