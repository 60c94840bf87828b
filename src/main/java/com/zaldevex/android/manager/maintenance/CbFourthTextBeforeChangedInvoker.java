/*
 * Resumes an intercepted beforeTextChanged call by forwarding the captured FourthTextWatcher,
 * text, three ints and join point to FourthTextWatcher.beforeTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbFourthTextBeforeChangedInvoker extends AroundClosure {
  public CbFourthTextBeforeChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slots 2 to 4 are unboxed in order, so state {watcher, text, 0, 1, 2, jp} calls the body with
    // ints 0, 1 and 2.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.FourthTextWatcher.beforeTextChangedBody((ConfirmTextClosure.FourthTextWatcher)values[0], (CharSequence)values[1], Conversions.intValue(values[2]), Conversions.intValue(values[3]), Conversions.intValue(values[4]), (JoinPoint)values[5]);
    return null;
  }
}
