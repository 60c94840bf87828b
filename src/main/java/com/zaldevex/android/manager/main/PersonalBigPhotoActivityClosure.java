/*
 * AspectJ around-closure that casts its two state slots to PersonalBigPhotoActivity and JoinPoint,
 * runs finishActivity and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalBigPhotoActivityClosure extends AroundClosure {
  public PersonalBigPhotoActivityClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    PersonalBigPhotoActivity.finishActivity((PersonalBigPhotoActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
