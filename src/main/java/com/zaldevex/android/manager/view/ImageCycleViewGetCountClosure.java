/*
 * Runs getCountBody for the adapter captured in state[0] with the join point in state[1], and
 * returns its result to the aspect as an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageCycleViewGetCountClosure extends AroundClosure {
  public ImageCycleViewGetCountClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    ImageCycleView.ImageCycleViewPagerAdapter this_ = (ImageCycleView.ImageCycleViewPagerAdapter) state[0];
    JoinPoint thiz = (JoinPoint) state[1];
    return ImageCycleView.ImageCycleViewPagerAdapter.getCountBody(this_, thiz);
  }
}
