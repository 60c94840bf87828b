/*
 * AspectJ around-closure that casts its two state slots to ManagerPermissions and JoinPoint, runs
 * showPermissionDialog and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManagerPermissionsClosureC extends AroundClosure {
  public ManagerPermissionsClosureC(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ManagerPermissions.showPermissionDialog((ManagerPermissions) state[0], (JoinPoint) state[1]);
    return null;
  }
}
