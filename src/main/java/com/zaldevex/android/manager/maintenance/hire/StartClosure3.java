/*
 * An around-closure used by UpdateMeterInfoPresenter.start that calls doStart with the presenter
 * and join point from its state once the advice proceeds, and returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartClosure3 extends AroundClosure {

 public StartClosure3(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    UpdateMeterInfoPresenter.doStart((com.zaldevex.android.manager.maintenance.hire.UpdateMeterInfoPresenter) data[0], (JoinPoint) data[1]);
    return null;
 }
}
