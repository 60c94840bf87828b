/*
 * Calls setResult_aroundBody22 when the around advice proceeds, using the activity from state[0]
 * and the join point from state[1]. The body is void, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure23 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure23(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.setResult_aroundBody22(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
