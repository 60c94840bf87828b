/*
 * AspectJ around-closure that casts its two state slots to PersonalBigPhotoActivity_ViewBinding
 * and JoinPoint, runs unbindViews and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalBigPhotoBindingClosure extends AroundClosure {
  public PersonalBigPhotoBindingClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalBigPhotoActivity_ViewBinding.unbindViews((PersonalBigPhotoActivity_ViewBinding) state[0], (JoinPoint) state[1]);
    return null;
  }
}
