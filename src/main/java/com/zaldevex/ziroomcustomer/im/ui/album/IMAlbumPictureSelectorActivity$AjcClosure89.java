/*
 * Hands back whatever _access$500_aroundBody88 returns, given the activity in state[0] and the
 * join point in state[1]; the array passed to run is not read.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure89 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure89(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$500_aroundBody88(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
