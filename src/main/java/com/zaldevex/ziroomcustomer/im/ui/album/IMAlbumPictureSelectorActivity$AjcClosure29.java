/*
 * Calls audioDialog_aroundBody28 on proceed, with the activity in state[0], the String argument in
 * state[1] and the join point in state[2]; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure29 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure29(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.audioDialog_aroundBody28(
      (IMAlbumPictureSelectorActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
