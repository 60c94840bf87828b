/*
 * Lets around advice proceed into MaintenanceManageFragment.resumeRefresh, taking the fragment
 * from state slot 0 and the join point from slot 1, and returning null afterwards.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentResumeRefreshCall extends AroundClosure {
  public FragmentResumeRefreshCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceManageFragment.resumeRefresh((MaintenanceManageFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
