/*
 * Lets around advice proceed into RecyclerTouchListener.cancelSwipe with the listener and join
 * point saved by the constructor.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of RecyclerTouchListener.cancelSwipe. */
public class RecyclerTouchListenerVoidAdvice extends AroundClosure
{
  public RecyclerTouchListenerVoidAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The constructor state replaces the run argument.
    args = this.state;
    RecyclerTouchListener.cancelSwipe((RecyclerTouchListener)args[0], (JoinPoint)args[1]);
    return null;
  }
}
