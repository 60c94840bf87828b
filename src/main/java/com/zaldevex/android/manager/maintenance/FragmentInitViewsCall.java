/*
 * Lets around advice proceed into MaintenanceManageFragment.initViewsBody, unpacking the fragment,
 * a View and the join point from state slots 0, 1 and 2, then returning null.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentInitViewsCall extends AroundClosure {
  public FragmentInitViewsCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MaintenanceManageFragment.initViewsBody((MaintenanceManageFragment)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
