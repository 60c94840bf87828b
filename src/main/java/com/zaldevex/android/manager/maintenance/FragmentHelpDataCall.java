/*
 * Lets around advice proceed into MaintenanceManageFragment.showHelpDialog, unpacking the
 * fragment, a MaintenanceHelpBean and the join point from state slots 0, 1 and 2, then returning
 * null to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.MaintenanceHelpBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentHelpDataCall extends AroundClosure {
  public FragmentHelpDataCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceManageFragment.showHelpDialog((MaintenanceManageFragment)state[0], (MaintenanceHelpBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
