/*
 * Runs SingleSelectDialog.onViewCreatedBody from four captured values: the dialog, View, Bundle
 * and join point, at indexes 0 to 3. It returns null because the wrapped body has no result.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogViewBundleClosure extends AroundClosure {
    public SingleSelectDialogViewBundleClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SingleSelectDialog.onViewCreatedBody((SingleSelectDialog)state[0], (View)state[1], (Bundle)state[2], (JoinPoint)state[3]);
        return null;
    }
}
