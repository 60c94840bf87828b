/*
 * Proceeds into the static TrackHelper.setUserInfoBody for an AspectJ around advice; no target is
 * captured, so state[0] is the UserInfo argument and state[1] the JoinPoint.
 */
package com.zaldevex.commlib.ziroomtrack;

import com.zaldevex.commonlib.b.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackCommonParamAction extends AroundClosure {

  public TrackCommonParamAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.setUserInfoBody((UserInfo) state[0], (JoinPoint) state[1]);
    return null;
  }
}
