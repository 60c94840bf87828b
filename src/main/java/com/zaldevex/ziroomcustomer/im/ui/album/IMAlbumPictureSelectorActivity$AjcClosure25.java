/*
 * Calls compress_aroundBody24 on proceed: the activity is in state[0] and the List in state[1],
 * the boxed int in state[2] is unboxed with Conversions.intValue, and the join point is in
 * state[3]. run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$AjcClosure25 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure25(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.compress_aroundBody24(
      (IMAlbumPictureSelectorActivity) state[0], (List) state[1],
      Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
