/*
 * Calls onItemClick_aroundBody58 on proceed, with the activity from state[0], the position unboxed
 * from state[1] by Conversions.intValue, and the join point from state[2]; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$AjcClosure59 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure59(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onItemClick_aroundBody58(
      (IMAlbumPictureSelectorActivity) state[0], Conversions.intValue(state[1]),
      (JoinPoint) state[2]);
    return null;
  }
}
