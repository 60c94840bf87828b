/*
 * Returns the value of _access$1500_aroundBody2 of IMAlbumPictureSelectorActivity.audioOnClick,
 * using the listener instance in state[0] and the join point in state[1], as the result of
 * proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$audioOnClick$AjcClosure3 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$audioOnClick$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity.audioOnClick._access$1500_aroundBody2(
      (IMAlbumPictureSelectorActivity.audioOnClick) state[0], (JoinPoint) state[1]);
  }
}
