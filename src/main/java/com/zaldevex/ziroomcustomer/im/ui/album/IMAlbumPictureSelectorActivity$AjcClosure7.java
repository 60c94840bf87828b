/*
 * Calls onSaveInstanceState_aroundBody6 on proceed, with the activity cast from state[0], the
 * Bundle from state[1] and the join point from state[2], then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure7 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onSaveInstanceState_aroundBody6(
      (IMAlbumPictureSelectorActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
