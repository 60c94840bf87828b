package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure43
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure43(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // The body is invoked statically, with the activity as an explicit first argument.
    TRTCBaseActivity.normalAudioMode_aroundBody42((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
