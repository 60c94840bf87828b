/*
 * Calls changeImageNumber_aroundBody46 when the around advice proceeds, with the activity in
 * state[0], the List in state[1] and the join point in state[2]; the void body makes run return
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure47 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure47(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.changeImageNumber_aroundBody46(
      (IMAlbumPictureSelectorActivity) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
