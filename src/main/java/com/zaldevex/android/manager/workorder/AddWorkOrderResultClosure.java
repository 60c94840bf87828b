/*
 * An around-advice closure for readResultBody. state holds the activity at index 0 and the join
 * point at index 1, and run() hands back readResultBody's result unchanged.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddWorkOrderResultClosure
  extends AroundClosure
{
  public AddWorkOrderResultClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return com.zaldevex.android.manager.workorder.AddWorkOrderActivity.readResultBody((com.zaldevex.android.manager.workorder.AddWorkOrderActivity)state[0], (JoinPoint)state[1]);
  }
}
