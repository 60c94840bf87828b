/*
 * Resumes an intercepted onTextChanged call by forwarding the captured SecondTextWatcher, text,
 * three ints and join point to SecondTextWatcher.onTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbSecondTextChangedInvoker extends AroundClosure {
  public CbSecondTextChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // The ints come from slots 2, 3 and 4 in that order, so the state array must be built in the
    // body's parameter order.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.SecondTextWatcher.onTextChangedBody((ConfirmTextClosure.SecondTextWatcher)values[0], (CharSequence)values[1], Conversions.intValue(values[2]), Conversions.intValue(values[3]), Conversions.intValue(values[4]), (JoinPoint)values[5]);
    return null;
  }
}
