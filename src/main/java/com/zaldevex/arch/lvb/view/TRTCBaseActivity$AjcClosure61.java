package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure61
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure61(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Only the captured activity and join point are passed; nothing else from state is read.
    args = this.state;
    TRTCBaseActivity.switchVideoView_aroundBody60((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
