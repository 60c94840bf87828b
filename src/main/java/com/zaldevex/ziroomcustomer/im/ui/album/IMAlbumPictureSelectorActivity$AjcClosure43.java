/*
 * Calls onPictureClick_aroundBody42 when the advice proceeds. The activity is in state[0] and the
 * LocalMedia in state[1]; the boxed position in state[2] is unboxed with Conversions.intValue; the
 * join point is in state[3]. It returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.LocalMedia;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$AjcClosure43 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure43(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onPictureClick_aroundBody42(
      (IMAlbumPictureSelectorActivity) state[0], (LocalMedia) state[1],
      Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
