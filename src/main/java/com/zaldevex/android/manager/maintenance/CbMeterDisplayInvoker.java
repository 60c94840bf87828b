/*
 * Resumes an intercepted call by forwarding the captured ConfirmTextClosure,
 * GetMeterDeliveryListBean.MeterDisplay and join point to
 * ConfirmTextClosure.updateMeterDisplayBody.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CbMeterDisplayInvoker extends AroundClosure {
  /**
   * The state array must hold those three values in that order, matching the casts in run.
   */
  public CbMeterDisplayInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.updateMeterDisplayBody((ConfirmTextClosure)values[0], (GetMeterDeliveryListBean.MeterDisplay)values[1], (JoinPoint)values[2]);
    return null;
  }
}
