/*
 * Calls onChange_aroundBody40 on proceed, with the activity in state[0], the List in state[1] and
 * the join point in state[2]. State must be packed in that order; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure41 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure41(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onChange_aroundBody40(
      (IMAlbumPictureSelectorActivity) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
