/*
 * Calls startDirListActivity_aroundBody64 on proceed, using the activity from state[0] and the
 * join point from state[1]; it returns null because the body returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure65 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure65(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.startDirListActivity_aroundBody64(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
