/*
 * Returns the value of _access$1600_aroundBody108 for the activity in state[0] and the join point
 * in state[1], so proceed yields it to the advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure109 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure109(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$1600_aroundBody108(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
