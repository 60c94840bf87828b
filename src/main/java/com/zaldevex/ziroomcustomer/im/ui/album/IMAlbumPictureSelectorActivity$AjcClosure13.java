/*
 * Calls startOpenCamera_aroundBody12 on proceed, with the activity cast from state[0] and the join
 * point from state[1]; there is no result, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure13 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.startOpenCamera_aroundBody12(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
