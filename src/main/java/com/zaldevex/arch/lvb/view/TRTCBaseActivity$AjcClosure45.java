package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the join point state and runs the original method body.
public class TRTCBaseActivity$AjcClosure45
  extends AroundClosure
{
  public TRTCBaseActivity$AjcClosure45(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // The no-argument form; the boolean form of floatPlayMode unboxes a flag at slot 1 instead.
    TRTCBaseActivity.floatPlayMode_aroundBody44((TRTCBaseActivity)args[0], (JoinPoint)args[1]);
    return null;
  }
}
