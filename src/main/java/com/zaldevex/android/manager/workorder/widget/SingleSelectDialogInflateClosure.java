/*
 * Runs SingleSelectDialog.onCreateViewBody from five captured values: the dialog, LayoutInflater,
 * ViewGroup, Bundle and join point, at indexes 0 to 4. It hands that method's result back to the
 * advice unchanged.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogInflateClosure extends AroundClosure {
    public SingleSelectDialogInflateClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return SingleSelectDialog.onCreateViewBody((SingleSelectDialog)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
    }
}
