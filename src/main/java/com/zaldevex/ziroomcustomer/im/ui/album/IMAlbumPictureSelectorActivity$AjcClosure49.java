/*
 * Calls onActivityResult_aroundBody48 on proceed. The two boxed ints in state[1] and state[2] are
 * unboxed with Conversions.intValue in that order, and the Intent comes from state[3], the
 * activity from state[0] and the join point from state[4]. It returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$AjcClosure49 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure49(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onActivityResult_aroundBody48(
      (IMAlbumPictureSelectorActivity) state[0], Conversions.intValue(state[1]),
      Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
    return null;
  }
}
