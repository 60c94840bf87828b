/*
 * Lets around advice proceed into MaintenanceActivity.buildMenuItems, unpacking the activity, a
 * String argument and the join point from state slots 0, 1 and 2, then returning null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBuildMenuCall extends AroundClosure {
  public ActivityBuildMenuCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceActivity.buildMenuItems((MaintenanceActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
