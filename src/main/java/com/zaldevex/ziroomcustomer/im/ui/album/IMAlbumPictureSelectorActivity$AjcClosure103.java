/*
 * Calls _access$1200_aroundBody102 with the activity and join point cast from state[0] and
 * state[1]. The body returns nothing, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure103 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure103(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity._access$1200_aroundBody102(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
