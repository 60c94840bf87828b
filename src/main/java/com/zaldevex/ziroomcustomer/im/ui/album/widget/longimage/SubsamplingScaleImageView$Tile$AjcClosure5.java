/*
 * Serves as the AspectJ proceed target for _access$502_aroundBody4: run forwards the stored Tile,
 * Bitmap and join point and returns the result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.widget.longimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubsamplingScaleImageView$Tile$AjcClosure5 extends AroundClosure {
  public SubsamplingScaleImageView$Tile$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The Bitmap in slot 1 is passed by reference, with no copy.
    return SubsamplingScaleImageView.Tile._access$502_aroundBody4((SubsamplingScaleImageView.Tile) state[0], (android.graphics.Bitmap) state[1], (JoinPoint) state[2]);
  }
}
