package com.zaldevex.arch.lvb.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure137
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure137(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // Slot 2 holds a Class passed through unchanged; the activity and context come first, join
    // point last.
    TRTCBaseActivity._access$300_aroundBody136((TRTCBaseActivity)args[0], (Context)args[1], (Class)args[2], (JoinPoint)args[3]);
    return null;
  }
}
