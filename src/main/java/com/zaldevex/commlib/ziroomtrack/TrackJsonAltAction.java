/*
 * Proceeds into TrackHelper.setUserPropertiesBody for an AspectJ around advice, with the
 * JSONObject at state[0] and the JoinPoint at state[1]; returns null afterwards.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class TrackJsonAltAction extends AroundClosure {

  public TrackJsonAltAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.setUserPropertiesBody((JSONObject) state[0], (JoinPoint) state[1]);
    return null;
  }
}
