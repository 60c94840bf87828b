/*
 * Resumes an intercepted onTextChanged call by forwarding the captured FirstTextWatcher, text,
 * three ints and join point to FirstTextWatcher.onTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbTextChangedInvoker extends AroundClosure {
  public CbTextChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // The ints are unboxed from slots 2, 3 and 4 in that order; swapping slots in the state array
    // swaps the arguments.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.FirstTextWatcher.onTextChangedBody((ConfirmTextClosure.FirstTextWatcher)values[0], (CharSequence)values[1], Conversions.intValue(values[2]), Conversions.intValue(values[3]), Conversions.intValue(values[4]), (JoinPoint)values[5]);
    return null;
  }
}
