/*
 * AspectJ around-closure used by EntryDateDialog.onCreate: it unpacks the {dialog,
 * savedInstanceState, joinPoint} array and runs initView, so the dialog's setup happens only when
 * the advice proceeds.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure2 extends AroundClosure {
    public OnCreateClosure2(Object[] jpoint) {
        super(jpoint);
    }

    @Override
    public Object run(Object[] state) {
        Object[] jpoint = this.state;
        EntryDateDialog.initView((EntryDateDialog) jpoint[0], (Bundle) jpoint[1], (JoinPoint) jpoint[2]);
        return null;
    }
}
