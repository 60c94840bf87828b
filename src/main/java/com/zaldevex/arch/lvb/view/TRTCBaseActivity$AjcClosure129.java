package com.zaldevex.arch.lvb.view;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure129
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure129(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Ignores the args passed in; state holds the activity at 0, a list, a boxed int, then the
    // join point.
    args = this.state;
    TRTCBaseActivity.onUserVoiceVolume_aroundBody128((TRTCBaseActivity)args[0], (ArrayList)args[1], Conversions.intValue(args[2]), (JoinPoint)args[3]);
    return null;
  }
}
