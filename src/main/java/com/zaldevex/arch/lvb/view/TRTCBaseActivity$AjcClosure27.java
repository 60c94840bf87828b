package com.zaldevex.arch.lvb.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure27
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure27(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // The clicked view is slot 1; the join point comes last, matching the order the state was
    // built.
    TRTCBaseActivity.onClick_aroundBody26((TRTCBaseActivity)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
