/*
 * Calls startCamera_aroundBody10 when the around advice proceeds. It passes the activity from
 * state[0] and the join point from state[1], and returns null because the body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure11 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.startCamera_aroundBody10(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
