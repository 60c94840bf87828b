/*
 * Proceeds into emptyResponseJoinAnchor and, unlike most closures in this package, hands back its
 * int result instead of null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class ResponseJoinAnchorCall extends AroundClosure {
  public ResponseJoinAnchorCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int is boxed with Conversions.intObject because run returns Object; slot 2 is a boolean
    // unboxed between the two strings.
    return Conversions.intObject(ZryTRTCLiveRoom.emptyResponseJoinAnchor((ZryTRTCLiveRoom) state[0], (String) state[1], Conversions.booleanValue(state[2]), (String) state[3], (JoinPoint) state[4]));
  }
}
