/*
 * Runs onKeyDown_aroundBody62 on proceed, with the activity from state[0], the key code unboxed
 * from state[1], the KeyEvent from state[2] and the join point from state[3]. Its boolean result
 * is boxed with Conversions.booleanObject so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$AjcClosure63 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure63(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(IMAlbumPictureSelectorActivity.onKeyDown_aroundBody62(
      (IMAlbumPictureSelectorActivity) state[0], Conversions.intValue(state[1]),
      (KeyEvent) state[2], (JoinPoint) state[3]));
  }
}
