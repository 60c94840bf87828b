/*
 * Lets around advice proceed into RecyclerTouchListener$4.emptyAdvice using the target and join
 * point held in the closure state.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of emptyAdvice. */
public class RecyclerTouchListener4SecondAdvice extends AroundClosure
{
  public RecyclerTouchListener4SecondAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    RecyclerTouchListener$4.emptyAdvice((RecyclerTouchListener$4)args[0], (JoinPoint)args[1]);
    // Run returns null because the wrapped call has no result.
    return null;
  }
}
