/*
 * Resumes an intercepted onTextChanged call by forwarding the captured FourthTextWatcher, text,
 * three ints and join point to FourthTextWatcher.onTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbFourthTextChangedInvoker extends AroundClosure {
  public CbFourthTextChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // The three ints are unboxed from slots 2, 3 and 4 in that order, so reordering the state
    // array would swap them.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.FourthTextWatcher.onTextChangedBody((ConfirmTextClosure.FourthTextWatcher)values[0], (CharSequence)values[1], Conversions.intValue(values[2]), Conversions.intValue(values[3]), Conversions.intValue(values[4]), (JoinPoint)values[5]);
    return null;
  }
}
