/*
 * Lets around advice proceed into MaintenanceActivity.getMenuItems with the activity from slot 0
 * and the join point from slot 1, returning its result unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityMenuItemsCall extends AroundClosure {
  public ActivityMenuItemsCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return MaintenanceActivity.getMenuItems((MaintenanceActivity)state[0], (JoinPoint)state[1]);
  }
}
