/*
 * Resumes an intercepted call by forwarding the captured EnterDisplayDetailActivity, Bundle and
 * join point to EnterDisplayDetailActivity.onCreateBody.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailBundleInvoker extends AroundClosure {
  public EnterDisplayDetailBundleInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // A null Bundle in slot 1 passes through the cast unchanged.
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.onCreateBody((EnterDisplayDetailActivity)values[0], (Bundle)values[1], (JoinPoint)values[2]);
    return null;
  }
}
