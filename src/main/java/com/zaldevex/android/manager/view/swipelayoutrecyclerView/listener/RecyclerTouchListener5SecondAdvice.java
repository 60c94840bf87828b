/*
 * Lets around advice proceed into RecyclerTouchListener$5.emptyAdvice with the state saved by the
 * constructor.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of emptyAdvice. */
public class RecyclerTouchListener5SecondAdvice extends AroundClosure
{
  public RecyclerTouchListener5SecondAdvice(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Replaces the run argument with the constructor state: index 0 is the target, index 1 the
    // join point.
    args = this.state;
    RecyclerTouchListener$5.emptyAdvice((RecyclerTouchListener$5)args[0], (JoinPoint)args[1]);
    return null;
  }
}
