/*
 * Lets around advice proceed into MaintenanceActivity.bindViews, taking the activity from state
 * slot 0 and the join point from slot 1; run's own args go unused.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBindViewsCall extends AroundClosure {
  public ActivityBindViewsCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceActivity.bindViews((MaintenanceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
