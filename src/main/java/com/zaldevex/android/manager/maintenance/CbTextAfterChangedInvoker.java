/*
 * Resumes an intercepted afterTextChanged call by forwarding the captured
 * ConfirmTextClosure.FirstTextWatcher, Editable and join point to its static afterTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CbTextAfterChangedInvoker extends AroundClosure {
  /**
   * The array must hold the watcher, the Editable and the JoinPoint in that order.
   */
  public CbTextAfterChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.FirstTextWatcher.afterTextChangedBody((ConfirmTextClosure.FirstTextWatcher)values[0], (Editable)values[1], (JoinPoint)values[2]);
    return null;
  }
}
