/*
 * Runs the deny body of IMAlbumPictureSelectorActivity$2. It takes the callback and the list from
 * state, unboxes the do-not-ask-again flag at index 2 with Conversions.booleanValue, and passes
 * the join point from index 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMAlbumPictureSelectorActivity$2$AjcClosure3 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$2$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity$2.onDeny_aroundBody2((IMAlbumPictureSelectorActivity$2) state[0], (List) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
