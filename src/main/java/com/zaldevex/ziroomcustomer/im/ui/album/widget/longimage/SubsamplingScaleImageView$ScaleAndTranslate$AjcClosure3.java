/*
 * Serves as the AspectJ proceed target for _access$4800_aroundBody2: run passes the saved
 * ScaleAndTranslate and join point and returns the result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$ScaleAndTranslate$AjcClosure3 extends AroundClosure {
  public SubsamplingScaleImageView$ScaleAndTranslate$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The result is already an object, so it needs no boxing.
    return SubsamplingScaleImageView.ScaleAndTranslate._access$4800_aroundBody2((SubsamplingScaleImageView.ScaleAndTranslate) state[0], (JoinPoint) state[1]);
  }
}
