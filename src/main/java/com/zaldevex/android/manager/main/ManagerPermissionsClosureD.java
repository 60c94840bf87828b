/*
 * AspectJ around-closure that casts its two state slots to ManagerPermissions and JoinPoint, runs
 * openAppDetailsSettings and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManagerPermissionsClosureD extends AroundClosure {
  public ManagerPermissionsClosureD(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ManagerPermissions.openAppDetailsSettings((ManagerPermissions) state[0], (JoinPoint) state[1]);
    return null;
  }
}
