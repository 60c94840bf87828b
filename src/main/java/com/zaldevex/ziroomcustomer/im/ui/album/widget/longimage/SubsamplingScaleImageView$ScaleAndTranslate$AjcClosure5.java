/*
 * Lets AspectJ around advice resume _access$4702_aroundBody4: run takes a ScaleAndTranslate and a
 * boxed float from state, and returns the float result boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$ScaleAndTranslate$AjcClosure5 extends AroundClosure {
  public SubsamplingScaleImageView$ScaleAndTranslate$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The float goes in unboxed from slot 1 and comes out boxed again through floatObject.
    return Conversions.floatObject(SubsamplingScaleImageView.ScaleAndTranslate._access$4702_aroundBody4((SubsamplingScaleImageView.ScaleAndTranslate) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]));
  }
}
