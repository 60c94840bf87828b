/*
 * Returns the value of _access$400_aroundBody86 for the activity cast from state[0] and the join
 * point from state[1], so proceed hands it to the advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure87 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure87(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$400_aroundBody86(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
