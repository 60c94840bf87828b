/*
 * Calls initPlayer_aroundBody30 on proceed, with the activity cast from state[0], the String from
 * state[1] and the join point from state[2], then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure31 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure31(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.initPlayer_aroundBody30(
      (IMAlbumPictureSelectorActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
