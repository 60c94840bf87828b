/*
 * Calls onNewIntent_aroundBody60 when the advice proceeds, with the activity in state[0], the new
 * Intent in state[1] and the join point in state[2], then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure61 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure61(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.onNewIntent_aroundBody60(
      (IMAlbumPictureSelectorActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
    return null;
  }
}
