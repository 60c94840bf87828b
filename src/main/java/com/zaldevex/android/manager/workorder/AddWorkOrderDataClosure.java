/*
 * An around-advice closure for readDataBody. state holds the activity at index 0 and the join
 * point at index 1, and run() returns whatever readDataBody returns.
 */
package com.zaldevex.android.manager.workorder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddWorkOrderDataClosure
  extends AroundClosure
{
  public AddWorkOrderDataClosure(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return com.zaldevex.android.manager.workorder.AddWorkOrderActivity.readDataBody((com.zaldevex.android.manager.workorder.AddWorkOrderActivity)state[0], (JoinPoint)state[1]);
  }
}
