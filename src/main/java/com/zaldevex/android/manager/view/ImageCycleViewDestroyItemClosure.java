/*
 * Unpacks an adapter, ViewGroup, boxed int, arbitrary object and join point from the captured
 * state, in that fixed index order, and passes them to destroyItemBody.
 */
package com.zaldevex.android.manager.view;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageCycleViewDestroyItemClosure extends AroundClosure {
  public ImageCycleViewDestroyItemClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    ImageCycleView.ImageCycleViewPagerAdapter this_ = (ImageCycleView.ImageCycleViewPagerAdapter) state[0];
    ViewGroup arg0 = (ViewGroup) state[1];
    int arg1 = Conversions.intValue(state[2]);
    Object arg2 = state[3];
    JoinPoint thiz = (JoinPoint) state[4];
    ImageCycleView.ImageCycleViewPagerAdapter.destroyItemBody(this_, arg0, arg1, arg2, thiz);
    // The wrapped call yields nothing, so the aspect always receives null.
    return null; }
}
