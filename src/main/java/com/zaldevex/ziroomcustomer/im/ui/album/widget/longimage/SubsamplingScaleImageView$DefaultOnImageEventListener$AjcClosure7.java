/*
 * Lets AspectJ around advice proceed into the wrapped image-error call: run reads the listener,
 * exception and join point kept in state and forwards them to onImageLoadError_aroundBody6.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$DefaultOnImageEventListener$AjcClosure7 extends AroundClosure {
  public SubsamplingScaleImageView$DefaultOnImageEventListener$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // A wrong type in any slot fails here with a ClassCastException.
    SubsamplingScaleImageView.DefaultOnImageEventListener.onImageLoadError_aroundBody6(
        (SubsamplingScaleImageView.DefaultOnImageEventListener) state[0],
        (java.lang.Exception) state[1], (JoinPoint) state[2]);
    // The call returns nothing, so null is returned.
    return null;
  }
}
