/*
 * Lets around advice proceed into the static MaintenanceManageFragment.createFragment; with no
 * target instance, slot 0 holds the join point itself.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentStaticCall extends AroundClosure {
  public FragmentStaticCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return MaintenanceManageFragment.createFragment((JoinPoint)state[0]);
  }
}
