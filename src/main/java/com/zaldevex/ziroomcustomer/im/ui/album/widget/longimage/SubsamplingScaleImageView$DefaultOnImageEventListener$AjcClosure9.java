/*
 * Serves as the AspectJ proceed target for the tile-error call: run casts the three saved state
 * slots to listener, exception and join point and calls onTileLoadError_aroundBody8.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$DefaultOnImageEventListener$AjcClosure9 extends AroundClosure {
  public SubsamplingScaleImageView$DefaultOnImageEventListener$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // This is the constructor's array; the args passed to run are not read.
    Object[] state = this.state;
    SubsamplingScaleImageView.DefaultOnImageEventListener.onTileLoadError_aroundBody8(
        (SubsamplingScaleImageView.DefaultOnImageEventListener) state[0],
        (java.lang.Exception) state[1], (JoinPoint) state[2]);
    // The call returns nothing, so the advice gets null.
    return null;
  }
}
