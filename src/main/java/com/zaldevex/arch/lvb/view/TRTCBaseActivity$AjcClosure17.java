package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure17
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure17(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Same target as the view-taking closure, but this one unboxes an int at slot 1, so the two
    // calls stay distinct.
    TRTCBaseActivity.setSmallVideoCover_aroundBody16((TRTCBaseActivity)args[0], Conversions.intValue(args[1]), (CallWindowFloatView.LayoutParams)args[2], (JoinPoint)args[3]);
    return null;
  }
}
