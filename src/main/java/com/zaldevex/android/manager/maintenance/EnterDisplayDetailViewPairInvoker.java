/*
 * Resumes an intercepted call by forwarding the captured activity, two Views and the join point to
 * EnterDisplayDetailActivity.onGlobalFocusChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailViewPairInvoker extends AroundClosure {
  public EnterDisplayDetailViewPairInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Both Views are cast alike, so only their slot order (1 then 2) decides which parameter each
    // fills.
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.onGlobalFocusChangedBody((EnterDisplayDetailActivity)values[0], (View)values[1], (View)values[2], (JoinPoint)values[3]);
    return null;
  }
}
