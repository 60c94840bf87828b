/*
 * Calls manualSaveFolder_aroundBody52 on proceed, with the activity cast from state[0], the
 * LocalMedia from state[1] and the join point from state[2]. State must be in this order; run
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure53 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure53(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.manualSaveFolder_aroundBody52(
      (IMAlbumPictureSelectorActivity) state[0], (LocalMedia) state[1], (JoinPoint) state[2]);
    return null;
  }
}
