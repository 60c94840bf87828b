/*
 * Lets around advice proceed into HidingScrollListener.findMinPosition, boxing its int result so
 * run can return it as an Object.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of HidingScrollListener.findMinPosition. */
public class HidingScrollListenerIntArrayAdvice extends AroundClosure
{
  public HidingScrollListenerIntArrayAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The state array captured at construction replaces the run argument; its order must stay
    // listener, int array, join point.
    args = this.state;
    return Conversions.intObject(HidingScrollListener.findMinPosition((HidingScrollListener)args[0], (int[])args[1], (JoinPoint)args[2]));
  }
}
