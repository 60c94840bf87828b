/*
 * Closure whose run calls AlertDialogEx.onCreateBody with its stored state, which must hold the
 * dialog, the Bundle and the JoinPoint at indexes 0 to 2; run returns null.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlertDialogExOnCreateClosure extends AroundClosure {
    public AlertDialogExOnCreateClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        AlertDialogEx.onCreateBody((AlertDialogEx) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
