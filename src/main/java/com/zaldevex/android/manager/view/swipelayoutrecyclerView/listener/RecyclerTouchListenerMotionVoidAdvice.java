/*
 * Lets around advice proceed into RecyclerTouchListener.processMotionEvent with the listener and
 * MotionEvent stored at construction.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.processMotionEvent. */
public class RecyclerTouchListenerMotionVoidAdvice extends AroundClosure
{
  public RecyclerTouchListenerMotionVoidAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    RecyclerTouchListener.processMotionEvent((RecyclerTouchListener)args[0], (MotionEvent)args[1], (JoinPoint)args[2]);
    // processMotionEvent returns nothing, so run returns null after the call.
    return null;
  }
}
