/*
 * Runs _access$100_aroundBody78 for the activity in state[0] and the join point in state[1], then
 * boxes its boolean with Conversions.booleanObject, since run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$AjcClosure79 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure79(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(IMAlbumPictureSelectorActivity._access$100_aroundBody78(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]));
  }
}
