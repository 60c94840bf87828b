/*
 * Lets around advice proceed into MaintenanceActivity.getNewAddPeriodicFragment with the activity
 * from state slot 0 and the join point from slot 1, returning its result as is.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityNewAddPeriodicCall extends AroundClosure {
  public ActivityNewAddPeriodicCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return MaintenanceActivity.getNewAddPeriodicFragment((MaintenanceActivity)state[0], (JoinPoint)state[1]);
  }
}
