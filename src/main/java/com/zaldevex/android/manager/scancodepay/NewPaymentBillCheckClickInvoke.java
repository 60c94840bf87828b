/*
 * Lets around advice proceed into MyOnclick.handleGroupClick, the click handler nested in
 * NewPaymentBillCheckActivity.PayTypeListAdapter. It uses the listener, the View and the JoinPoint
 * captured as state.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around closure that runs the woven body of NewPaymentBillCheckClickListener.handleClick.
 */
public class NewPaymentBillCheckClickInvoke extends org.aspectj.runtime.internal.AroundClosure
{
  public NewPaymentBillCheckClickInvoke(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    // Run's arguments are ignored. A state array in any other order fails these casts with
    // ClassCastException.
    NewPaymentBillCheckActivity.PayTypeListAdapter.MyOnclick.handleGroupClick((NewPaymentBillCheckActivity.PayTypeListAdapter.MyOnclick)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
