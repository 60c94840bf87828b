/*
 * Returns the result of parUri_aroundBody18, passing the activity from state[0], the File from
 * state[1] and the join point from state[2]; that result is what proceed gives the advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure19 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure19(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity.parUri_aroundBody18(
      (IMAlbumPictureSelectorActivity) state[0], (File) state[1], (JoinPoint) state[2]);
  }
}
