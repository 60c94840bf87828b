package com.zaldevex.arch.lvb.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure15
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure15(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // The view at slot 1 is cast, not checked; a wrong type in state throws ClassCastException
    // here.
    TRTCBaseActivity.setSmallVideoCover_aroundBody14((TRTCBaseActivity)args[0], (View)args[1], (CallWindowFloatView.LayoutParams)args[2], (JoinPoint)args[3]);
    return null;
  }
}
