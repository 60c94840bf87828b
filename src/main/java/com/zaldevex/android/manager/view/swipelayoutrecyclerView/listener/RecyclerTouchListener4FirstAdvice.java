/*
 * Lets around advice proceed into RecyclerTouchListener$4.makeViewVisible with the target and join
 * point saved in the closure state.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of makeViewVisible. */
public class RecyclerTouchListener4FirstAdvice extends AroundClosure
{
  public RecyclerTouchListener4FirstAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    RecyclerTouchListener$4.makeViewVisible((RecyclerTouchListener$4)args[0], (JoinPoint)args[1]);
    // The wrapped method returns nothing, so run yields null.
    return null;
  }
}
