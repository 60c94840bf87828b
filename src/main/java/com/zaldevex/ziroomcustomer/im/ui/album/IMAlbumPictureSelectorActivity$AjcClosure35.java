/*
 * Calls stop_aroundBody34 on proceed, with the activity in state[0], the String path argument in
 * state[1] and the join point in state[2]; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure35 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure35(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.stop_aroundBody34((IMAlbumPictureSelectorActivity) state[0],
      (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
