/*
 * Lets AspectJ around advice proceed to _access$4700_aroundBody0 on a ScaleAndTranslate, then
 * hands its float result back boxed, because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$ScaleAndTranslate$AjcClosure1 extends AroundClosure {
  public SubsamplingScaleImageView$ScaleAndTranslate$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // State holds only the target and the join point; floatObject wraps the float result.
    return Conversions.floatObject(SubsamplingScaleImageView.ScaleAndTranslate._access$4700_aroundBody0((SubsamplingScaleImageView.ScaleAndTranslate) state[0], (JoinPoint) state[1]));
  }
}
