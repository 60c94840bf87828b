/*
 * Lets around advice proceed into RecyclerTouchListener.applyFlag, unboxing the stored flag before
 * the call.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.applyFlag. */
public class RecyclerTouchListenerBooleanAdvice extends AroundClosure
{
  public RecyclerTouchListenerBooleanAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // args[1] is expected as a boxed Boolean and is unboxed for the primitive parameter; the void
    // call leaves run returning null.
    RecyclerTouchListener.applyFlag((RecyclerTouchListener)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
