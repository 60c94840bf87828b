/*
 * Calls _access$700_aroundBody92 on proceed, with the activity in state[0], the String in state[1]
 * and the join point in state[2]. This body is void, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure93 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure93(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity._access$700_aroundBody92((IMAlbumPictureSelectorActivity) state[0],
      (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
