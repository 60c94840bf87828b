/*
 * Lets around advice proceed into RecyclerTouchListener.updatePosition, unboxing the stored
 * position before the call.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.updatePosition. */
public class RecyclerTouchListenerIntAdvice extends AroundClosure
{
  public RecyclerTouchListenerIntAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // args[1] holds the position as a boxed Integer; the void call leaves run returning null.
    RecyclerTouchListener.updatePosition((RecyclerTouchListener)args[0], Conversions.intValue(args[1]), (JoinPoint)args[2]);
    return null;
  }
}
