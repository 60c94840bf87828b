/*
 * Resumes an intercepted afterTextChanged call by forwarding the captured
 * ConfirmTextClosure.SecondTextWatcher, Editable and join point to its static
 * afterTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CbSecondTextAfterChangedInvoker extends AroundClosure {
  public CbSecondTextAfterChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.SecondTextWatcher.afterTextChangedBody((ConfirmTextClosure.SecondTextWatcher)values[0], (Editable)values[1], (JoinPoint)values[2]);
    // The body returns nothing, so null goes back to the advice that called proceed.
    return null;
  }
}
