/*
 * Lets around advice proceed into MaintenanceActivity.assignFragmentKey with the activity, a
 * String from slot 1 and the join point, passing its result back to the advice unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityFindByStringCall extends AroundClosure {
  public ActivityFindByStringCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return MaintenanceActivity.assignFragmentKey((MaintenanceActivity)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
