/*
 * Passes the item listener, an int and the join point from the captured state to indexBody,
 * reading them by fixed index and returning null afterwards.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageCycleViewIndexClosure2 extends AroundClosure {
  public ImageCycleViewIndexClosure2(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    ImageCycleView.ImageCycleViewItemListener this_ = (ImageCycleView.ImageCycleViewItemListener) state[0];
    // The int arrives boxed and is unboxed by Conversions.intValue.
    int arg0 = Conversions.intValue(state[1]);
    JoinPoint thiz = (JoinPoint) state[2];
    ImageCycleView.ImageCycleViewItemListener.indexBody(this_, arg0, thiz);
    return null; }
}
