/*
 * Returns the value of _access$600_aroundBody90 for the activity in state[0] and the join point in
 * state[1], passing it back through proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure91 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure91(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$600_aroundBody90(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
