/*
 * Lets around advice proceed into RecyclerTouchListener.checkFlag and returns its boolean answer
 * boxed as a Boolean object.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.checkFlag. */
public class RecyclerTouchListenerBooleanLongAdvice extends AroundClosure
{
  public RecyclerTouchListenerBooleanLongAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    // args[1] is unboxed for the call and the result reboxed, since run deals only in Objects.
    return Conversions.booleanObject(RecyclerTouchListener.checkFlag((RecyclerTouchListener)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]));
  }
}
