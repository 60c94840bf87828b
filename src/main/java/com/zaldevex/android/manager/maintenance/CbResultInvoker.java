/*
 * Resumes an intercepted call by passing the captured ConfirmTextClosure and join point to
 * ConfirmTextClosure.resultBody and returning its result unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CbResultInvoker extends AroundClosure {
  public CbResultInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    return com.zaldevex.android.manager.maintenance.ConfirmTextClosure.resultBody((ConfirmTextClosure)values[0], (JoinPoint)values[1]);
  }
}
