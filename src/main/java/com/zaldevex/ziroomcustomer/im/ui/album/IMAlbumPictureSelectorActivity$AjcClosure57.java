/*
 * Calls onDestroy_aroundBody56 on proceed, with the activity in state[0] and the join point in
 * state[1], then returns null since the body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure57 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure57(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onDestroy_aroundBody56(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
