/*
 * AspectJ around closure whose run returns the value of CheckHouseListAdapter.itemsAccessBody for
 * the adapter and JoinPoint in state slots 0 and 1.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListAdapterItemsInvoker extends AroundClosure {
  public CheckHouseListAdapterItemsInvoker(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    return CheckHouseListAdapter.itemsAccessBody((CheckHouseListAdapter)this.state[0], (JoinPoint)this.state[1]);
  }
}
