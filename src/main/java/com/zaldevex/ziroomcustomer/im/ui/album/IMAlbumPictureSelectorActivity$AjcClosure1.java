/*
 * Calls eventBus_aroundBody0 on proceed, with the activity from state[0], the EventEntity from
 * state[1] and the join point from state[2]. State must be filled in that order; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import com.zaldevex.ziroomcustomer.im.ui.album.entity.EventEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$AjcClosure1 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity.eventBus_aroundBody0((IMAlbumPictureSelectorActivity) state[0], (EventEntity) state[1], (JoinPoint) state[2]);
    return null;
  }
}
