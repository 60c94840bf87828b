/*
 * Calls singleRadioMediaImage_aroundBody50 when the advice proceeds, using the activity in
 * state[0] and the join point in state[1], and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure51 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure51(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.singleRadioMediaImage_aroundBody50(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
