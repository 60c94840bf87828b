/*
 * Lets around advice proceed into SearchHistoryBillFragment.createViewBody. State slots 0 to 4
 * must hold the fragment, LayoutInflater, ViewGroup, Bundle and JoinPoint in that order, and the
 * body's value is returned unchanged.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillCreateViewCall extends AroundClosure {
  public SearchHistoryBillCreateViewCall(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return SearchHistoryBillFragment.createViewBody((SearchHistoryBillFragment)arrayOfObject[0], (LayoutInflater)arrayOfObject[1], (ViewGroup)arrayOfObject[2], (Bundle)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
  }
}
