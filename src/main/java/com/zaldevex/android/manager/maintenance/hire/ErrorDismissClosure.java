/*
 * An around-closure used by ErrorDismissListener.onClick: when the advice proceeds, it calls
 * handleDismiss with the listener in state[0] and the join point in state[1], then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorDismissClosure extends AroundClosure {

 public ErrorDismissClosure(Object[] data) {
    super(data);
 }

 @Override
 public Object run(Object[] dataArray) {
    Object[] data = this.state;
    com.zaldevex.android.manager.maintenance.hire.ErrorDismissListener.handleDismiss((com.zaldevex.android.manager.maintenance.hire.ErrorDismissListener) data[0], (JoinPoint) data[1]);
    return null;
 }
}
