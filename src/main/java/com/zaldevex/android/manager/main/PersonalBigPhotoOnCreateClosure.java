/*
 * AspectJ around-closure whose state holds the PersonalBigPhotoActivity, a Bundle and the
 * JoinPoint; run passes them to performOnCreate and returns null.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalBigPhotoOnCreateClosure extends AroundClosure {
  public PersonalBigPhotoOnCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalBigPhotoActivity.performOnCreate((PersonalBigPhotoActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
