/*
 * Calls onTakePhoto_aroundBody38 when the advice proceeds, with the activity cast from state[0]
 * and the join point from state[1]; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure39 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure39(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onTakePhoto_aroundBody38(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
