/*
 * Proceeds into TrackHelper.setGlobalPropertiesBody for an AspectJ around advice, passing the
 * JSONObject held at state[0] and the JoinPoint at state[1], then returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class TrackJsonAction extends AroundClosure {

  public TrackJsonAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.setGlobalPropertiesBody((JSONObject) state[0], (JoinPoint) state[1]);
    return null;
  }
}
