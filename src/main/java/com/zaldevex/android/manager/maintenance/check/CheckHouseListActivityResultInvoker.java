/*
 * AspectJ around closure whose run returns the value of CheckHouseListActivity.readLayoutManager
 * for the activity and JoinPoint in state slots 0 and 1.
 */
package com.zaldevex.android.manager.maintenance.check;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListActivityResultInvoker extends AroundClosure {
  public CheckHouseListActivityResultInvoker(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    return CheckHouseListActivity.readLayoutManager((CheckHouseListActivity)this.state[0], (JoinPoint)this.state[1]);
  }
}
