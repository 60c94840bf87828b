/*
 * Lets around advice proceed into MaintenanceManageFragment.routeClick, unpacking the fragment,
 * the clicked View and the join point from state slots 0, 1 and 2, then returning null.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentRouteClickCall extends AroundClosure {
  public FragmentRouteClickCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceManageFragment.routeClick((MaintenanceManageFragment)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
