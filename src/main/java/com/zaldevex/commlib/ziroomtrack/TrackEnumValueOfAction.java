/*
 * Proceeds into TrackHelper.TrackType.valueOf_aroundBody2 with the String at state[0] and the
 * JoinPoint at state[1], returning that call's result unchanged to the around advice.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackEnumValueOfAction extends AroundClosure {

  public TrackEnumValueOfAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    return TrackHelper.TrackType.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
  }
}
