/*
 * Calls _lambda$audioDialog$4_aroundBody66 when the advice proceeds, with the activity in
 * state[0], the String in state[1], the DialogInterface in state[2] and the join point in
 * state[3]; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure67 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure67(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity._lambda$audioDialog$4_aroundBody66(
      (IMAlbumPictureSelectorActivity) state[0], (String) state[1],
      (DialogInterface) state[2], (JoinPoint) state[3]);
    return null;
  }
}
