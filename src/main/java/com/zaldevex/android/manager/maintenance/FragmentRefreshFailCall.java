/*
 * Lets around advice proceed into MaintenanceManageFragment.handleRefreshFail, taking the fragment
 * from state slot 0 and the join point from slot 1, and returning null afterwards.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentRefreshFailCall extends AroundClosure {
  public FragmentRefreshFailCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceManageFragment.handleRefreshFail((MaintenanceManageFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
