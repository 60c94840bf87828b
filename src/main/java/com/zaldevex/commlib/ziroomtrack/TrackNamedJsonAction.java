/*
 * Proceeds into TrackHelper.trackEventBody for an AspectJ around advice, reading the String at
 * state[0], the JSONObject at state[1] and the JoinPoint at state[2]; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class TrackNamedJsonAction extends AroundClosure {

  public TrackNamedJsonAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.trackEventBody((String) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
    return null;
  }
}
