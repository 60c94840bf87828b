/*
 * Lets AspectJ around advice proceed into the wrapped listener call: run reads the listener,
 * exception and join point saved in state and passes them to onPreviewLoadError_aroundBody4.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$DefaultOnImageEventListener$AjcClosure5 extends AroundClosure {
  public SubsamplingScaleImageView$DefaultOnImageEventListener$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The array comes from the constructor, and run ignores its own args parameter; the slot order
    // is target, exception, join point.
    Object[] state = this.state;
    SubsamplingScaleImageView.DefaultOnImageEventListener.onPreviewLoadError_aroundBody4(
        (SubsamplingScaleImageView.DefaultOnImageEventListener) state[0],
        (java.lang.Exception) state[1], (JoinPoint) state[2]);
    // The call returns nothing, so null goes back to the advice.
    return null;
  }
}
