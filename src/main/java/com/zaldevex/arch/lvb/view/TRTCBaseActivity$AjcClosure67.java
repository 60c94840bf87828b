package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure67
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure67(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // State is read instead of args, so the flag used is the one captured when the closure was
    // built.
    args = this.state;
    TRTCBaseActivity.muteRemoteAudio_aroundBody66((TRTCBaseActivity)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
