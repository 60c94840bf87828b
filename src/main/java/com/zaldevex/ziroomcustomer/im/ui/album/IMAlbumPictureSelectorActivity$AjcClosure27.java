/*
 * Returns the value of getImagePath_aroundBody26 to the advice. It passes the activity from
 * state[0], the LocalMedia from state[1] and the join point from state[2], in the order the state
 * array was packed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure27 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure27(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity.getImagePath_aroundBody26(
      (IMAlbumPictureSelectorActivity) state[0], (LocalMedia) state[1], (JoinPoint) state[2]);
  }
}
