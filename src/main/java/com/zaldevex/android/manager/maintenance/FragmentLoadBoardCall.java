/*
 * Lets around advice proceed into MaintenanceManageFragment.loadBoardOnInit, taking the fragment
 * from state slot 0 and the join point from slot 1, and returning null afterwards.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentLoadBoardCall extends AroundClosure {
  public FragmentLoadBoardCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceManageFragment.loadBoardOnInit((MaintenanceManageFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
