/*
 * Returns the value of _access$1300_aroundBody104, given the activity cast from state[0] and the
 * join point from state[1], as the result of proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure105 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure105(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$1300_aroundBody104(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
