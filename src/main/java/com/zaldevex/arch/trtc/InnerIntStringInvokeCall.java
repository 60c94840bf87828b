/*
 * Proceeds into UserSigEnterRoomNoViewCallback.onErrorBody with the callback instance, an int
 * code, a message string and the join point, all read from the stored state array.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class InnerIntStringInvokeCall extends AroundClosure {
  public InnerIntStringInvokeCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The null return stands for the void result, since run must return an Object.
    UserSigEnterRoomNoViewCallback.onErrorBody((UserSigEnterRoomNoViewCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
