package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure13
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure13(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Slot order must match how the state was packed: activity, boxed int, layout params, join
    // point, or the casts fail.
    TRTCBaseActivity.setAudioFloatCover_aroundBody12((TRTCBaseActivity)args[0], Conversions.intValue(args[1]), (CallWindowFloatView.LayoutParams)args[2], (JoinPoint)args[3]);
    return null;
  }
}
