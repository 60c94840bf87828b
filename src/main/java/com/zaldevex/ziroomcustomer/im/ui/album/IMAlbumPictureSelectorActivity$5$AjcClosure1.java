/*
 * Runs loadComplete_aroundBody0 of IMAlbumPictureSelectorActivity$5 when TraceAspect proceeds. It
 * takes the listener, the folder list and the join point from state indexes 0, 1 and 2; the body
 * returns nothing, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMAlbumPictureSelectorActivity$5$AjcClosure1 extends AroundClosure {
  public IMAlbumPictureSelectorActivity$5$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    IMAlbumPictureSelectorActivity$5.loadComplete_aroundBody0((IMAlbumPictureSelectorActivity$5) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
