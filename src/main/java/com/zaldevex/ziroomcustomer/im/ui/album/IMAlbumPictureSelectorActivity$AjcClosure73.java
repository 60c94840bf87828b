/*
 * Calls _lambda$setResult$1_aroundBody72 on proceed. It passes the activity from state[0], the
 * RxJava ObservableEmitter from state[1] and the join point from state[2], and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import io.reactivex.ObservableEmitter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure73 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure73(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity._lambda$setResult$1_aroundBody72(
      (IMAlbumPictureSelectorActivity) state[0], (ObservableEmitter) state[1], (JoinPoint) state[2]);
    return null;
  }
}
