/*
 * Resumes an intercepted beforeTextChanged call by forwarding the captured ThirdTextWatcher, text,
 * three ints and join point to ThirdTextWatcher.beforeTextChangedBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbThirdTextBeforeChangedInvoker extends AroundClosure {
  public CbThirdTextBeforeChangedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slots 2 to 4 are unboxed in order, so state {watcher, text, 4, 0, 1, jp} calls the body with
    // ints 4, 0 and 1.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.ThirdTextWatcher.beforeTextChangedBody((ConfirmTextClosure.ThirdTextWatcher)values[0], (CharSequence)values[1], Conversions.intValue(values[2]), Conversions.intValue(values[3]), Conversions.intValue(values[4]), (JoinPoint)values[5]);
    return null;
  }
}
