/*
 * Calls onCreate_aroundBody2 when the advice proceeds, passing the activity from state[0], the
 * Bundle from state[1] and the join point from state[2]. The Bundle is cast as stored; run returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure3 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onCreate_aroundBody2(
      (IMAlbumPictureSelectorActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
