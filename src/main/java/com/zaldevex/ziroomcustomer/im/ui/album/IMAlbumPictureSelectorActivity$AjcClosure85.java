/*
 * Returns the value of _access$302_aroundBody84 after passing it the activity from state[0], the
 * List from state[1] and the join point from state[2].
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure85 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure85(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$302_aroundBody84(
      (IMAlbumPictureSelectorActivity) state[0], (List) state[1], (JoinPoint) state[2]);
  }
}
