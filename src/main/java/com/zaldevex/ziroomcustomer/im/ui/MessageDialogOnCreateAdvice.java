/*
 * Closure that unpacks the stored dialog, bundle and join point in the order onCreate packed them
 * and runs MessageDialog.onCreateBody, returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageDialogOnCreateAdvice extends AroundClosure {
    public MessageDialogOnCreateAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageDialog.onCreateBody((MessageDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
