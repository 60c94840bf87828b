/*
 * Returns the value of _access$202_aroundBody80, given the activity from state[0], the List from
 * state[1] and the join point from state[2], in that packing order.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure81 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure81(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return IMAlbumPictureSelectorActivity._access$202_aroundBody80(
      (IMAlbumPictureSelectorActivity) state[0], (List) state[1], (JoinPoint) state[2]);
  }
}
