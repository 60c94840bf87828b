/*
 * Lets around advice proceed into MaintenanceActivity.createFragments with the activity from state
 * slot 0 and the join point from slot 1, returning null when it finishes.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDataLoadCall extends AroundClosure {
  public ActivityDataLoadCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceActivity.createFragments((MaintenanceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
