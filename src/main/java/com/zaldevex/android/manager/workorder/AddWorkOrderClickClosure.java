/*
 * An AspectJ around-advice closure for a click listener. The constructor stores the listener, the
 * view and the join point in state, in that order, and run() casts them by position and replays
 * onClickBody.
 */
package com.zaldevex.android.manager.workorder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddWorkOrderClickClosure
  extends AroundClosure
{
  public AddWorkOrderClickClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    com.zaldevex.android.manager.workorder.AddWorkOrderActivity.AddWorkOrderClickListener.onClickBody((com.zaldevex.android.manager.workorder.AddWorkOrderActivity.AddWorkOrderClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
