/*
 * Lets around advice proceed into SearchBillPeriodicFragment.createViewBody. The fragment,
 * LayoutInflater, ViewGroup, Bundle and JoinPoint must sit in state slots 0 to 4 in that order,
 * and the body's return value is passed straight back to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicCreateViewCall extends AroundClosure {
  public SearchBillPeriodicCreateViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return SearchBillPeriodicFragment.createViewBody((SearchBillPeriodicFragment)arrayOfObject[0], (LayoutInflater)arrayOfObject[1], (ViewGroup)arrayOfObject[2], (Bundle)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
  }
}
