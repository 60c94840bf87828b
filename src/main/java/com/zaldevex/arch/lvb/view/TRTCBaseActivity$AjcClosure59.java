package com.zaldevex.arch.lvb.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure59
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure59(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Slots 2 to 5 hold four boxed ints passed in order; the join point is at slot 6, the last of
    // seven.
    TRTCBaseActivity.setViewMargin_aroundBody58((TRTCBaseActivity)args[0], (View)args[1], Conversions.intValue(args[2]), Conversions.intValue(args[3]), Conversions.intValue(args[4]), Conversions.intValue(args[5]), (JoinPoint)args[6]);
    return null;
  }
}
