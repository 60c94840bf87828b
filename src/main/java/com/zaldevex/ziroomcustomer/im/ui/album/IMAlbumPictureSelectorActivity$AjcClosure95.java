/*
 * Returns the value of _access$800_aroundBody94, computed for the activity cast from state[0] with
 * the join point from state[1], as the result of proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure95 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure95(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$800_aroundBody94(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
