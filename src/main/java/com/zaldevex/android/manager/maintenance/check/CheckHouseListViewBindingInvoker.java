/*
 * AspectJ around closure whose run calls CheckHouseListActivity_ViewBinding.unbindBody with the
 * binding object and JoinPoint in state slots 0 and 1, then returns null.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListViewBindingInvoker extends AroundClosure {
  public CheckHouseListViewBindingInvoker(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    CheckHouseListActivity_ViewBinding.unbindBody((CheckHouseListActivity_ViewBinding)this.state[0], (JoinPoint)this.state[1]);
    return null;
  }
}
