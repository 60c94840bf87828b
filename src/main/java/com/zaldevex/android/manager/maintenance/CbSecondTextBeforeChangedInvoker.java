/*
 * Resumes an intercepted beforeTextChanged call by forwarding the captured SecondTextWatcher,
 * text, three ints and join point to SecondTextWatcher.beforeTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbSecondTextBeforeChangedInvoker extends AroundClosure {
  public CbSecondTextBeforeChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slots 2 to 4 are unboxed in order, so state {watcher, text, 3, 0, 1, jp} calls the body with
    // ints 3, 0 and 1.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.SecondTextWatcher.beforeTextChangedBody((ConfirmTextClosure.SecondTextWatcher)values[0], (CharSequence)values[1], Conversions.intValue(values[2]), Conversions.intValue(values[3]), Conversions.intValue(values[4]), (JoinPoint)values[5]);
    return null;
  }
}
