/*
 * AspectJ around-closure whose state array holds the ManagerPermissions instance, a Bundle and the
 * JoinPoint, in that order; run passes them to initPermissionScreen and returns null.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ManagerPermissionsBundleClosure extends AroundClosure {
  public ManagerPermissionsBundleClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ManagerPermissions.initPermissionScreen((ManagerPermissions) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
