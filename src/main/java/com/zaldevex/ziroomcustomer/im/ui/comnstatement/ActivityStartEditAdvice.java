/*
 * Wraps the static IMAddOrEditComnStatementActivity.openEditBody in an AroundClosure. It carries
 * the calling Activity plus the item being edited and its parameters.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.bean.ComnStateParamsInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStartEditAdvice extends AroundClosure
{
  public ActivityStartEditAdvice(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // This is the only activity closure with four state slots: Activity, CommonLanguageBean,
    // ComnStateParamsInfo and JoinPoint, at indexes 0 to 3 in that order.
    IMAddOrEditComnStatementActivity.openEditBody((Activity)this.state[0], (CommonLanguageBean)this.state[1], (ComnStateParamsInfo)this.state[2], (JoinPoint)this.state[3]);
    return null;
  }
}
