/*
 * Closure whose run ignores its argument and unpacks four stored state values, an
 * AllPetrelListAdapter$2, an int, a String and a JoinPoint, into starttoGoApp_aroundBody1, then
 * returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PetrelAroundClosure extends AroundClosure {

  public PetrelAroundClosure(Object[] paramArrayOfObject) {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Conversions.intValue unwraps the stored state[1] object into the int parameter.
    AllPetrelListAdapter$2.starttoGoApp_aroundBody1((AllPetrelListAdapter$2)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (String)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
    return null;
  }
}
