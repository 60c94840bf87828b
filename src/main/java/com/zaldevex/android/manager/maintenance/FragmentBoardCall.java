/*
 * Lets around advice proceed into MaintenanceManageFragment.showBoardData, unpacking the fragment,
 * a MaintenaceBoardBean and the join point from state slots 0, 1 and 2, then returning null to the
 * advice.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.MaintenaceBoardBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentBoardCall extends AroundClosure {
  public FragmentBoardCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceManageFragment.showBoardData((MaintenanceManageFragment)state[0], (MaintenaceBoardBean)state[1], (JoinPoint)state[2]);
    return null;
  }
}
