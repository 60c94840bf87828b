/*
 * Calls _lambda$setResult$2_aroundBody70 when the advice proceeds, with the activity in state[0],
 * the List in state[1] and the join point in state[2]; the void body leaves run returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure71 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure71(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity._lambda$setResult$2_aroundBody70(
      (IMAlbumPictureSelectorActivity) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
