/*
 * AspectJ around-closure whose state holds the ManagerPermissions instance, a String array and the
 * JoinPoint; run forwards them to callRequestPermissions and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManagerPermissionsStringsClosure extends AroundClosure {
  public ManagerPermissionsStringsClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ManagerPermissions.callRequestPermissions((ManagerPermissions) state[0], (String[]) state[1], (JoinPoint) state[2]);
    return null;
  }
}
