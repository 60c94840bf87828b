/*
 * Calls startOpenCameraVideo_aroundBody14 on proceed, using the activity in state[0] and the join
 * point in state[1], then returns null since the body returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure15 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.startOpenCameraVideo_aroundBody14(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
