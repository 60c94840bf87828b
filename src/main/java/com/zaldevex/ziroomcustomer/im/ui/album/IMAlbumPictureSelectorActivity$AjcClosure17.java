/*
 * Calls startOpenCameraAudio_aroundBody16 when the advice proceeds. It takes the activity from
 * state[0] and the join point from state[1], and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure17 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure17(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.startOpenCameraAudio_aroundBody16(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
