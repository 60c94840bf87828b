/*
 * Runs SingleSelectDialog.onCreateDialogBody from captured state, holding the dialog, the Bundle
 * and the join point in that order. It returns that method's result unchanged as the closure's
 * value.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogBundleClosure extends AroundClosure {
    public SingleSelectDialogBundleClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return SingleSelectDialog.onCreateDialogBody((SingleSelectDialog)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    }
}
