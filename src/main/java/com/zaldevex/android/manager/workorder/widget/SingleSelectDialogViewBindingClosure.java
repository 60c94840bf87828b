/*
 * Runs SingleSelectDialog_ViewBinding.clearBindings for the binding at state[0], with the join
 * point at state[1]. Unlike the sibling closures, its target is the binding object rather than the
 * dialog.
 */
package com.zaldevex.android.manager.workorder.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SingleSelectDialogViewBindingClosure extends AroundClosure {
    public SingleSelectDialogViewBindingClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SingleSelectDialog_ViewBinding.clearBindings((SingleSelectDialog_ViewBinding)state[0], (JoinPoint)state[1]);
        return null;
    }
}
