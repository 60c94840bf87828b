/*
 * Runs SubsamplingScaleImageView.setImage_aroundBody0 on arguments kept in the closure's state
 * array, so an AspectJ around advice can proceed into the image-setting body.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$AjcClosure1 extends AroundClosure {
   public SubsamplingScaleImageView$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts follow the packing order: view, image source, view state, join point.
      SubsamplingScaleImageView.setImage_aroundBody0((SubsamplingScaleImageView)state[0], (ImageSource)state[1], (ImageViewState)state[2], (JoinPoint)state[3]);
      return null;
   }
}
