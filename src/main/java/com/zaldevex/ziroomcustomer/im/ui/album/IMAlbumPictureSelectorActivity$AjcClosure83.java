/*
 * Returns whatever _access$300_aroundBody82 produces for the activity in state[0] and the join
 * point in state[1], as the result of proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure83 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure83(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$300_aroundBody82(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
