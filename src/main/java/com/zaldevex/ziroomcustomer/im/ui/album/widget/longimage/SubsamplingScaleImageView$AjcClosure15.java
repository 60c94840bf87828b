/*
 * Lets an AspectJ around advice proceed into SubsamplingScaleImageView.setMatrixArray_aroundBody14
 * with a float array and eight float values, eleven state entries in all with the view and join
 * point.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubsamplingScaleImageView$AjcClosure15 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure15(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // state[1] is the target float[]; state[2] to state[9] are unboxed to the eight floats in
      // order, and state[10] is the join point.
      SubsamplingScaleImageView.setMatrixArray_aroundBody14((SubsamplingScaleImageView)state[0], (float[])state[1], Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.floatValue(state[4]), Conversions.floatValue(state[5]), Conversions.floatValue(state[6]), Conversions.floatValue(state[7]), Conversions.floatValue(state[8]), Conversions.floatValue(state[9]), (JoinPoint)state[10]);
      return null;
   }
}
