/*
 * Proceeds into TrackHelper.loginBody for an AspectJ around advice, with the String at state[0]
 * and the JoinPoint at state[1]; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStringAction extends AroundClosure {

  public TrackStringAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.loginBody((String) state[0], (JoinPoint) state[1]);
    return null;
  }
}
