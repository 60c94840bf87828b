package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure139
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure139(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Reads only the activity and join point; any args given to run are discarded.
    TRTCBaseActivity._access$400_aroundBody138((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
