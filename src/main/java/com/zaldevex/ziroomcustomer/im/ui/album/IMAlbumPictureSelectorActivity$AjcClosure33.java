/*
 * Calls playAudio_aroundBody32 when the around advice proceeds, using the activity in state[0] and
 * the join point in state[1]; the void body means run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure33 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure33(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.playAudio_aroundBody32(
      (IMAlbumPictureSelectorActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
