/*
 * Lets around advice proceed into MaintenanceActivity.getSearchHistoryFragment with the activity
 * from state slot 0 and the join point from slot 1, returning its result as is.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivitySearchHistoryCall extends AroundClosure {
  public ActivitySearchHistoryCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return MaintenanceActivity.getSearchHistoryFragment((MaintenanceActivity)state[0], (JoinPoint)state[1]);
  }
}
