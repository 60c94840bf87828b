/*
 * Lets around advice proceed into MaintenanceActivity.bindHeaderViews, taking the activity from
 * state slot 0 and the join point from slot 1, and returning null afterwards.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityEventCall extends AroundClosure {
  public ActivityEventCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceActivity.bindHeaderViews((MaintenanceActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
