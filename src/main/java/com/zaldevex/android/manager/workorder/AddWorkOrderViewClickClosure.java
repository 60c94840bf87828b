/*
 * An around-advice closure for the activity's own click handler. state holds the activity, the
 * clicked view and the join point, and run() passes them to onClickBody and returns null.
 */
package com.zaldevex.android.manager.workorder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddWorkOrderViewClickClosure
  extends AroundClosure
{
  public AddWorkOrderViewClickClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    com.zaldevex.android.manager.workorder.AddWorkOrderActivity.onClickBody((com.zaldevex.android.manager.workorder.AddWorkOrderActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
