/*
 * Closure whose run calls the static IMToast.dismissDialog with the Activity, MessageDialog and
 * JoinPoint taken from state; no IMToast instance is stored.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.ui.MessageDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowActivityDialogClosure extends AroundClosure {
    public ShowActivityDialogClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMToast.dismissDialog((Activity) state[0], (MessageDialog) state[1], (JoinPoint) state[2]);
        return null;
    }
}
