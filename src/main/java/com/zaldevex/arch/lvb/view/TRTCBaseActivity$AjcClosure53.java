package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure53
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure53(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // No flag here; the boolean form of floatAudioMode uses a separate closure.
    TRTCBaseActivity.floatAudioMode_aroundBody52((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
