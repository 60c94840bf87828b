/*
 * Calls playOrPause_aroundBody36 on proceed, passing the activity from state[0] and the join point
 * from state[1], and returns null because nothing comes back.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure37 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure37(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.playOrPause_aroundBody36(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
