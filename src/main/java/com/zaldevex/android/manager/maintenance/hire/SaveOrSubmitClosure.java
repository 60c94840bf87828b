/*
 * An around-closure used by saveOrSubmitMeters: it unboxes the type from state[1] and calls
 * UpdateMeterInfoPresenter.submitMeters with the presenter, that type, the data String and the
 * join point, returning null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveOrSubmitClosure extends AroundClosure {

 public SaveOrSubmitClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    UpdateMeterInfoPresenter.submitMeters((com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter) data[0], Conversions.intValue(data[1]), (String) data[2], (JoinPoint) data[3]);
    return null;
 }
}
