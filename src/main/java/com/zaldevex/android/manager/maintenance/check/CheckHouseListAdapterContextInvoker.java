/*
 * AspectJ around closure whose run returns the value of CheckHouseListAdapter.contextAccessBody
 * for the adapter and JoinPoint in state slots 0 and 1.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListAdapterContextInvoker extends AroundClosure {
  public CheckHouseListAdapterContextInvoker(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    return CheckHouseListAdapter.contextAccessBody((CheckHouseListAdapter)this.state[0], (JoinPoint)this.state[1]);
  }
}
