/*
 * Calls startPreview_aroundBody44 on proceed, passing the activity and List from state[0] and
 * state[1], the int unboxed from state[2] through Conversions.intValue, and the join point from
 * state[3]; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$AjcClosure45 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure45(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.startPreview_aroundBody44(
      (IMAlbumPictureSelectorActivity) state[0], (List) state[1],
      Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
