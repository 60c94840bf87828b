/*
 * Lets around advice proceed into RecyclerTouchListener.handleTouchEvent with the RecyclerView and
 * MotionEvent kept in the closure state.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.handleTouchEvent. */
public class RecyclerTouchListenerRecyclerMotionAdvice extends AroundClosure
{
  public RecyclerTouchListenerRecyclerMotionAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Indices 0 to 3 of the state must be listener, RecyclerView, MotionEvent and join point; the
    // void call ends with null.
    args = this.state;
    RecyclerTouchListener.handleTouchEvent((RecyclerTouchListener)args[0], (RecyclerView)args[1], (MotionEvent)args[2], (JoinPoint)args[3]);
    return null;
  }
}
