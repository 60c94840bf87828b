/*
 * Calls onClick_aroundBody20 on proceed, with the activity in state[0], the clicked View in
 * state[1] and the join point in state[2]. These indexes must match the packing order; run returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure21 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure21(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onClick_aroundBody20(
      (IMAlbumPictureSelectorActivity) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
