package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure5
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure5(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // State holds just the activity and join point; run's argument is not consulted.
    args = this.state;
    TRTCBaseActivity.initLiveRoom_aroundBody4((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
