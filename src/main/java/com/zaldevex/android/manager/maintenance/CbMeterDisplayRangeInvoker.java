/*
 * Resumes an intercepted call by forwarding seven captured values to
 * ConfirmTextClosure.convertItemBody: the closure, a ViewHolder2, an int, a MeterDisplay, two more
 * ints and the join point.
 */
package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbMeterDisplayRangeInvoker extends AroundClosure {
  public CbMeterDisplayRangeInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slots 2, 4 and 5 are unboxed while slot 3 is cast, so state {c, h, 1, d, 2, 3, jp} yields
    // ints 1, 2 and 3 around the MeterDisplay.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.convertItemBody((ConfirmTextClosure)values[0], (ViewHolder2)values[1], Conversions.intValue(values[2]), (GetMeterDeliveryListBean.MeterDisplay)values[3], Conversions.intValue(values[4]), Conversions.intValue(values[5]), (JoinPoint)values[6]);
    return null;
  }
}
