package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure33
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure33(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The body receives the same activity and join point that were packed into state.
    args = this.state;
    TRTCBaseActivity.onPause_aroundBody32((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
