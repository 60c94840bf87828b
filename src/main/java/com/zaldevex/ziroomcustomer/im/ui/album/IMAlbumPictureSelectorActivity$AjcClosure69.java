/*
 * Calls _lambda$setResult$3_aroundBody68 on proceed, passing the activity from state[0], the
 * Throwable from state[1] and the join point from state[2]; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure69 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure69(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity._lambda$setResult$3_aroundBody68(
      (IMAlbumPictureSelectorActivity) state[0], (Throwable) state[1], (JoinPoint) state[2]);
    return null;
  }
}
