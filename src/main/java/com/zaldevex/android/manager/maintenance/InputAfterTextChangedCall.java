/*
 * Lets around advice proceed into TextLimitHelper.LimitTextWatcher.afterTextChangedBody, unpacking
 * the watcher, the Editable and the join point from state slots 0, 1 and 2, then returning null to
 * the advice.
 */
package com.zaldevex.android.manager.maintenance;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InputAfterTextChangedCall extends AroundClosure {
  public InputAfterTextChangedCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TextLimitHelper.LimitTextWatcher.afterTextChangedBody((TextLimitHelper.LimitTextWatcher)state[0], (Editable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
