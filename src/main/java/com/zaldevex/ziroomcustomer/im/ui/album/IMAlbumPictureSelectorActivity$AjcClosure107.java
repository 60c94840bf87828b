/*
 * Hands back whatever _access$1400_aroundBody106 returns for the activity in state[0] and the join
 * point in state[1]; the array given to run is not read.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure107 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure107(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$1400_aroundBody106(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
  }
}
