/*
 * Calls onClick_aroundBody0 of IMAlbumPictureSelectorActivity.audioOnClick on proceed. It passes
 * the listener instance from state[0], the clicked View from state[1] and the join point from
 * state[2], and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$audioOnClick$AjcClosure1 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$audioOnClick$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.audioOnClick.onClick_aroundBody0(
      (IMAlbumPictureSelectorActivity.audioOnClick) state[0], (View) state[1],
      (JoinPoint) state[2]);
    return null;
  }
}
