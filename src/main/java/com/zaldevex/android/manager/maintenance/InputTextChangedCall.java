/*
 * Lets around advice proceed into TextLimitHelper.LimitTextWatcher.onTextChangedBody with the
 * captured watcher, text, positions and join point.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InputTextChangedCall extends AroundClosure {
  public InputTextChangedCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 2 to 4 are boxed ints unboxed with Conversions.intValue; slot 1 is the CharSequence
    // and slot 5 the join point.
    TextLimitHelper.LimitTextWatcher.onTextChangedBody((TextLimitHelper.LimitTextWatcher)state[0], (CharSequence)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
    return null;
  }
}
