package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure63
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure63(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // The join point from slot 1 is forwarded, so the body gets the one built for this call.
    TRTCBaseActivity.destroyLive_aroundBody62((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
