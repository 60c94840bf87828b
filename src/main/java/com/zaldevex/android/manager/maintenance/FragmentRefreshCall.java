/*
 * Lets around advice proceed into MaintenanceManageFragment.reloadBoardData, passing the fragment,
 * slot 1 cast to com.scwang.smartrefresh.layout.a.j, and the join point, then returning null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentRefreshCall extends AroundClosure {
  public FragmentRefreshCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceManageFragment.reloadBoardData((MaintenanceManageFragment)state[0], (com.scwang.smartrefresh.layout.a.j)state[1], (JoinPoint)state[2]);
    return null;
  }
}
