/*
 * Runs the grant body of IMAlbumPictureSelectorActivity$4 when TraceAspect proceeds. It casts the
 * callback, permission list and join point out of state in packing order and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$4$AjcClosure1 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$4$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity$4.onGrant_aroundBody0((IMAlbumPictureSelectorActivity$4) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
