/*
 * An around-closure used by ConfirmDismissListener.onClick: when the advice proceeds, it runs
 * handleConfirm with the listener in state[0] and the join point in state[1], then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDismissClosure extends AroundClosure {

 public ConfirmDismissClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.ConfirmDismissListener.handleConfirm((com.zaldevex.android.manager.maintenance.hire.ConfirmDismissListener) data[0], (JoinPoint) data[1]);
    return null;
 }
}
