/*
 * Calls initView_aroundBody4 on proceed, with the activity from state[0], the Bundle from state[1]
 * and the join point from state[2]; nothing is returned, so run yields null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure5 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.initView_aroundBody4(
      (IMAlbumPictureSelectorActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
