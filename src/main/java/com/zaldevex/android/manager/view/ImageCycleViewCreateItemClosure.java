/*
 * Holds a pager adapter, ViewGroup, boxed int and join point captured at the call, and on proceed
 * hands them to createItemBody, returning its result unchanged.
 */
package com.zaldevex.android.manager.view;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageCycleViewCreateItemClosure extends AroundClosure {
  public ImageCycleViewCreateItemClosure(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state =this.state;
    ImageCycleView.ImageCycleViewPagerAdapter this_ = (ImageCycleView.ImageCycleViewPagerAdapter) state[0];
    ViewGroup arg0 = (ViewGroup) state[1];
    // The int sits boxed in the Object state array, so Conversions.intValue unboxes it back.
    int arg1 = Conversions.intValue(state[2]);
    JoinPoint thiz = (JoinPoint) state[3];
    return ImageCycleView.ImageCycleViewPagerAdapter.createItemBody(this_, arg0, arg1, thiz);
  }
}
