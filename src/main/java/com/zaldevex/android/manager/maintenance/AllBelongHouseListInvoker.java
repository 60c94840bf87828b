/*
 * Resumes an intercepted call for around advice by handing the captured activity and join point to
 * AllBelongHouseListActivity.onResumeAdvice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllBelongHouseListInvoker extends AroundClosure {
  public AllBelongHouseListInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.AllBelongHouseListActivity.onResumeAdvice((AllBelongHouseListActivity)values[0], (JoinPoint)values[1]);
    // Null is returned because the target method returns nothing.
    return null;
  }
}
