/*
 * Lets around advice proceed into RecyclerTouchListener.findOptionForEvent with a MotionEvent,
 * boxing the int result as an Integer for run.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.findOptionForEvent. */
public class RecyclerTouchListenerMotionSecondAdvice extends AroundClosure
{
  public RecyclerTouchListenerMotionSecondAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The run parameter is overwritten by the constructor state, so the arguments must be supplied
    // when the closure is built.
    args = this.state;
    return Conversions.intObject(RecyclerTouchListener.findOptionForEvent((RecyclerTouchListener)args[0], (MotionEvent)args[1], (JoinPoint)args[2]));
  }
}
