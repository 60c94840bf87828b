/*
 * Resumes an intercepted beforeTextChanged call by forwarding the captured FirstTextWatcher, text,
 * three ints and join point to FirstTextWatcher.beforeTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbTextBeforeChangedInvoker extends AroundClosure {
  public CbTextBeforeChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slots 2 to 4 are unboxed in order, so state {watcher, text, 2, 1, 0, jp} calls the body with
    // ints 2, 1 and 0.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.FirstTextWatcher.beforeTextChangedBody((ConfirmTextClosure.FirstTextWatcher)values[0], (CharSequence)values[1], Conversions.intValue(values[2]), Conversions.intValue(values[3]), Conversions.intValue(values[4]), (JoinPoint)values[5]);
    return null;
  }
}
