/*
 * An around-advice closure for a long-click listener. state carries the listener, the view and the
 * join point in that order, and run() boxes the boolean from onLongClickBody so the advice can
 * return it as an Object.
 */
package com.zaldevex.android.manager.workorder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddWorkOrderLongClickClosure
  extends AroundClosure
{
  public AddWorkOrderLongClickClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Boolean.valueOf(com.zaldevex.android.manager.workorder.AddWorkOrderActivity.AddWorkOrderLongClickListener.onLongClickBody((com.zaldevex.android.manager.workorder.AddWorkOrderActivity.AddWorkOrderLongClickListener)state[0], (View)state[1], (JoinPoint)state[2]));
  }
}
