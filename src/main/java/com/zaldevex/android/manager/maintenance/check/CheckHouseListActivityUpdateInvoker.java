/*
 * AspectJ around closure whose run calls CheckHouseListActivity.initViewBody for the activity and
 * JoinPoint in state slots 0 and 1, then returns null.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListActivityUpdateInvoker extends AroundClosure {
  public CheckHouseListActivityUpdateInvoker(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    CheckHouseListActivity.initViewBody((CheckHouseListActivity)this.state[0], (JoinPoint)this.state[1]);
    return null;
  }
}
