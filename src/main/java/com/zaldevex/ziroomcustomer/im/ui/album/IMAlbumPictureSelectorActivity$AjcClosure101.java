/*
 * Returns the value of _access$1100_aroundBody100 for the activity in state[0] and the join point
 * in state[1], so the advice gets that value back from proceed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure101 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure101(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$1100_aroundBody100((IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
