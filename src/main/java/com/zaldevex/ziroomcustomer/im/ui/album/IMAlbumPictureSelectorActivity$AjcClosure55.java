/*
 * Calls onBackPressed_aroundBody54 when the around advice proceeds, passing the activity from
 * state[0] and the join point from state[1]; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure55 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure55(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onBackPressed_aroundBody54(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
